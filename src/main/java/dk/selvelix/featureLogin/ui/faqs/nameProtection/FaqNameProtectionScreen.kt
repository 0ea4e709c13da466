package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton

/** With name and address protection the account is set up by customer service: call it, or leave. */
@Composable
fun FaqNameProtectionScreen(
    onOkayClick: () -> Unit,
    onCallClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Drawable(R.drawable.faq_form_illustration_protected_address),
        title = stringResource(R.string.faq_name_address_protection_title),
        subtitle = stringResource(R.string.faq_name_address_protection_subtitle),
        onBack = onBackClick,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_call_customer_service), onCallClick, Modifier.fillMaxWidth())
            SecondaryButton(stringResource(R.string.generic_ok), onOkayClick, Modifier.fillMaxWidth())
        },
    )
}
