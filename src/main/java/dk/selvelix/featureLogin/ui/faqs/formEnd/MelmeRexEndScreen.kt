package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton

/** Thanks the user once the master data is sent. */
@Composable
fun MelmeRexEndScreen(onFinishClicked: () -> Unit) {
    FaqPage(
        illustration = FaqIllustration.Drawable(R.drawable.faq_form_icon_thumbup),
        title = stringResource(R.string.faq_input_data_thank_you_title),
        subtitle = stringResource(R.string.faq_input_data_thank_you_subtitle),
        onBack = null,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_finish), onFinishClicked, Modifier.fillMaxWidth())
        },
    )
}
