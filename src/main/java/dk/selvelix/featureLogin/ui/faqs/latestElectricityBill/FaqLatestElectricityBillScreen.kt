package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton

/** Asks the user to find the latest electricity bill. */
@Composable
fun FaqLatestElectricityBillScreen(
    onBackClicked: () -> Unit,
    onNoContractClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Animation(R.raw.faq_form_illustration_invoice_default),
        title = stringResource(R.string.faq_find_electricity_invoice_title),
        subtitle = stringResource(R.string.faq_find_electricity_invoice_subtitle),
        onBack = onBackClicked,
        buttons = {
            PrimaryButton(
                stringResource(R.string.faq_find_electricity_invoice_found_invoice_button_title),
                onContinueClicked,
                Modifier.fillMaxWidth(),
            )
            SecondaryButton(
                stringResource(R.string.faq_find_electricity_invoice_unable_to_find_invoice_button_title),
                onNoContractClicked,
                Modifier.fillMaxWidth(),
            )
        },
    )
}
