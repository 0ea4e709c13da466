package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton

/** Thanks the user for their patience before the master-data form. */
@Composable
fun MelmeRexIntroScreen(onContinueClicked: () -> Unit, onBackClicked: () -> Unit) {
    FaqPage(
        illustration = FaqIllustration.Drawable(R.drawable.faq_form_illustration_thanks),
        title = stringResource(R.string.faq_thank_you_for_your_patience_title),
        subtitle = stringResource(R.string.faq_thank_you_for_your_patience_subtitle),
        onBack = onBackClicked,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_continue), onContinueClicked, Modifier.fillMaxWidth())
        },
    )
}
