package dk.selvelix.featureConsumption.ui

import runtime.MutableState
import unit.LayoutSize

// Stores the value read from a reported layout size into the given state.
internal class ConsumptionBreakdownItemConsumptionBreakdownItemClosure1x2x1(
    val sizeState: MutableState<Int?>
) : (LayoutSize) -> Unit {
    override fun invoke(size: LayoutSize) {
        val value = LayoutSize.sizeValue(size.packed)
        // Each report overwrites the state, so it always holds the latest unpacked size.
        sizeState.value = value
    }
}
