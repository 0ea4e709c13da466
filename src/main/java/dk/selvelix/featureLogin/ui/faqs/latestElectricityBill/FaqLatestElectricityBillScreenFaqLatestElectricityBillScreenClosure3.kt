/*
 * Keeps the screen's three callbacks and its changed flags, so the runtime can call the screen
 * again with the same inputs and a fresh composer.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes the screen with the arguments it was last called with
internal class FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure3(
    private val onBackClick: () -> Unit,
    private val onNoContractClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. The stored flags are reused with their lowest bit set, which
     * makes the screen recompose rather than skip.
     */
    override fun invoke(composer: Composer, force: Int) {
        FaqLatestElectricityBillScreen(
            onBackClick,
            onNoContractClick,
            onContinueClick, composer, updateChangedFlags(changed or 1)
        )
    }
}
