package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.MeasurementUnit
import intents.UnitChanged

internal class ElectricityDetailsScreenBarGraphClosure1x2x1(private val onUnitChanged: (UnitChanged) -> Unit) : (MeasurementUnit) -> Unit {
   override fun invoke(it: MeasurementUnit) {
      this.onUnitChanged.invoke(UnitChanged(it));
   }
}
