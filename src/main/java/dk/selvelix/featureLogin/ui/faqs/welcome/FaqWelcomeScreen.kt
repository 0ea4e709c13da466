package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton

/** The FAQ's first page: why the account could not be verified, on to the questions, or to name and address protection. */
@Composable
fun FaqWelcomeScreen(
    onContinueClicked: () -> Unit,
    onNameProtectionClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Drawable(R.drawable.faq_form_illustration_welcome),
        title = stringResource(R.string.faq_intro_page_title),
        subtitle = stringResource(R.string.faq_intro_page_subtitle),
        onBack = onCloseClicked,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_continue), onContinueClicked, Modifier.fillMaxWidth())
            SecondaryButton(
                stringResource(R.string.faq_intro_page_name_protection_button_title),
                onNameProtectionClicked,
                Modifier.fillMaxWidth(),
            )
        },
    )
}
