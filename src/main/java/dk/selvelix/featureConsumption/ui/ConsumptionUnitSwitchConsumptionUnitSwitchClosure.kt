package dk.selvelix.featureConsumption.ui

import dk.selvelix.sharedEntities.MeasurementUnit
import java.util.concurrent.atomic.AtomicReference

// Reports a newly chosen unit only when its index differs from the last one seen.
internal class ConsumptionUnitSwitchConsumptionUnitSwitchClosure(
    val selectedIndex: AtomicReference<Int?>,
    val onUnitSelected: (MeasurementUnit) -> Unit
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val selectedIndex = this.selectedIndex
        // A null starting value makes the first index always count as new; repeating the same
        // index reports nothing.
        if (selectedIndex.get() != index) {
            selectedIndex.set(index)
            // The index must be a valid MeasurementUnit ordinal, or this lookup throws.
            val unit = MeasurementUnit.values()[index]
            onUnitSelected.invoke(unit)
        }
    }
}
