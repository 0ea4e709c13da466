package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqIllustration
import dk.selvelix.featureLogin.ui.faqs.composable.FaqOptions
import dk.selvelix.featureLogin.ui.faqs.composable.FaqPage
import dk.selvelix.sharedUi.button.PrimaryButton
import app.numberOfNames.NumberOfNamesState

/** Asks how many names stand on the bill; next is enabled once one answer is chosen. */
@Composable
fun FaqNumberOfNamesScreen(
    onBack: () -> Unit,
    onNext: () -> Unit,
    uiState: NumberOfNamesState,
    onNamesSelected: (selectedNames: NumberOfNames?) -> Unit,
) {
    FaqPage(
        illustration = FaqIllustration.Animation(R.raw.faq_form_illustration_invoice_name),
        title = stringResource(R.string.faq_number_of_names_on_invoice_title),
        subtitle = stringResource(R.string.faq_number_of_names_on_invoice_subtitle),
        onBack = onBack,
        buttons = {
            PrimaryButton(stringResource(R.string.generic_next), onNext, Modifier.fillMaxWidth(), enabled = uiState.isContinueButtonEnabled)
        },
    ) {
        FaqOptions(
            options = listOf(
                NumberOfNames.ONE to stringResource(R.string.faq_number_of_names_on_invoice_one_name_selector_title),
                NumberOfNames.TWO to stringResource(R.string.faq_number_of_names_on_invoice_two_names_selector_title),
            ),
            selected = uiState.numberOfNames,
            onSelect = onNamesSelected,
        )
    }
}
