package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton

/** The user is the bill's second customer: the first one logs in, or customer service helps. */
@Composable
fun FaqSecondaryCustomerInfoScreen(
    onCloseClicked: () -> Unit,
    onCallSupportClicked: () -> Unit,
    onBackClicked: () -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Animation(R.raw.faq_form_illustration_invoice_two_persons),
        title = stringResource(R.string.faq_secondary_customer_info_title),
        subtitle = stringResource(R.string.faq_secondary_customer_info_subtitle),
        onBack = onBackClicked,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_ok), onCloseClicked, Modifier.fillMaxWidth())
            SecondaryButton(stringResource(R.string.generic_call_customer_service), onCallSupportClicked, Modifier.fillMaxWidth())
        },
    )
}
