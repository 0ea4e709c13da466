/*
 * Calls FaqCustomerLinePositionScreen again with the captured callbacks, uiState and a flags value
 * built from the captured changedFlags, in the same way the content closure does for the content.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2
import state.FaqCustomerLinePositionUiState

internal class FaqCustomerLinePositionScreenFaqCustomerLinePositionScreenClosure(
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onNextClick: () -> Unit,
    @JvmField val uiState: FaqCustomerLinePositionUiState,
    @JvmField val onPositionSelected: (CustomerLinePosition?) -> Unit,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        FaqCustomerLinePositionScreen(
            onBackClick,
            onNextClick,
            uiState,
            onPositionSelected,
            composer,
            b0_2.Y(changedFlags or 1),
        )
    }
}
