/*
 * Calls FaqCustomerLinePositionContent again with the five captured arguments and a flags value
 * built from the captured changedFlags, so the content can be composed again from the same inputs
 * it had.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import j0.f_2
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure3(
    @JvmField val onBackClick: () -> Unit,
    @JvmField val onNextClick: () -> Unit,
    @JvmField val selectedPosition: CustomerLinePosition?,
    @JvmField val onPositionSelected: (CustomerLinePosition?) -> Unit,
    @JvmField val nextEnabled: Boolean,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        FaqCustomerLinePositionContent(
            onBackClick,
            onNextClick,
            selectedPosition,
            onPositionSelected,
            nextEnabled,
            composer,
            b0_2.Y(changedFlags or 1),
        )
    }
}
