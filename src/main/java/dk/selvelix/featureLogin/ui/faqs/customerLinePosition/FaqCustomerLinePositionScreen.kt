package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqOptions
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton

/** Asks on which line of the bill the user's name stands; next is enabled once one is chosen. */
@Composable
fun FaqCustomerLinePositionScreen(
    onNavigateToNext: () -> Unit,
    onNavigateBack: () -> Unit,
    state: CustomerLinePosition?,
    onSelectOption: (CustomerLinePosition?) -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Animation(R.raw.faq_form_illustration_invoice_two_persons),
        title = stringResource(R.string.faq_customer_line_position_on_invoice_title),
        subtitle = stringResource(R.string.faq_customer_line_position_on_invoice_subtitle),
        onBack = onNavigateBack,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_next), onNavigateToNext, Modifier.fillMaxWidth(), enabled = state != null)
        },
    ) {
        FaqOptions(
            options = listOf(
                CustomerLinePosition.FIRST_LINE_POSITION to
                    stringResource(R.string.faq_customer_line_position_on_invoice_first_line_selector_title),
                CustomerLinePosition.SECOND_LINE_POSITION to
                    stringResource(R.string.faq_customer_line_position_on_invoice_second_line_selector_title),
            ),
            selected = state,
            onSelect = onSelectOption,
        )
    }
}
