/*
 * Lays out the screen body inside the content padding that is passed in. A lazy column fills the
 * height left over and scrolls the illustration and texts under the given list state, while a
 * fixed column of two buttons stays beneath it. The button labelled with the found-invoice text
 * runs the continue callback. The button labelled with the unable-to-find text runs the
 * no-contract callback. This class holds no state of its own beyond the captured list state and
 * callbacks.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.n
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.sharedUi.button.SecondaryButton
import extensions.primaryButtonDecoration

internal class FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure2(
    private val scrollState: LazyListState,
    private val onContinueClick: () -> Unit,
    private val onNoContractClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .n()
        ) {
            // weight(1f) gives the list only the height left once the button column has been
            // measured. The buttons therefore stay visible however tall the content grows, and the
            // content scrolls instead.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = scrollState
            ) {
                // Only one item is added. The scroll position lives in the scrollState passed in
                // by the caller, so it survives this block recomposing.
                item(content = ComposableSingletonsFaqLatestElectricityBillScreenKtLambda2Closure)
            }
            // Action buttons pinned below the scrolling content
            Column(
                modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 37.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                PrimaryButton(
                    stringResource(R.string.faq_find_electricity_invoice_found_invoice_button_title),
                    onContinueClick,
                    Modifier.fillMaxWidth().primaryButtonDecoration()
                )
                SecondaryButton(
                    stringResource(R.string.faq_find_electricity_invoice_unable_to_find_invoice_button_title),
                    onNoContractClick,
                    Modifier.fillMaxWidth()
                )
            }
        }
    }
}
