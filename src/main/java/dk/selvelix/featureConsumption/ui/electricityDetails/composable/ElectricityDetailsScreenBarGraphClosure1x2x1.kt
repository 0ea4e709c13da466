/*
 * Bridges a (MeasurementUnit) -> Unit callback to onUnitChanged by wrapping each unit in an
 * UnitChanged action, with nothing stored or filtered in between.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.SelectUnit as UnitChanged

internal class ElectricityDetailsScreenBarGraphClosure1x2x1(private val onUnitChanged: (UnitChanged) -> Unit) : (MeasurementUnit) -> Unit {
   override fun invoke(it: MeasurementUnit) {
      this.onUnitChanged.invoke(UnitChanged(it));
   }
}
