/*
 * Converts a selected Period into a PeriodChanged action and hands it to onPeriodChanged; it holds
 * no state beyond that one callback.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.Period
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.SelectPeriod as PeriodChanged

internal class ElectricityDetailsScreenBarGraphClosure1x6x1(private val onPeriodChanged: (PeriodChanged) -> Unit) : (Period) -> Unit {
   override fun invoke(it: Period) {
      this.onPeriodChanged.invoke(PeriodChanged(it));
   }
}
