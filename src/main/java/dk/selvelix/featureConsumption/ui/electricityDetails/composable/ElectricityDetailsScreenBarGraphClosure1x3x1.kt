/*
 * Forwards a nullable Int to onCountChanged as a CountChanged action; a null is passed through as
 * is rather than dropped.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.SelectBar as CountChanged

internal class ElectricityDetailsScreenBarGraphClosure1x3x1(private val onCountChanged: (CountChanged) -> Unit) : (Int?) -> Unit {
   override fun invoke(it: Int?) {
      this.onCountChanged.invoke(CountChanged(it));
   }
}
