/*
 * Passes each Int it receives to onValueChanged wrapped in a ValueChanged action, with no check on
 * its range or sign.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.LoadPage as ValueChanged

internal class ElectricityDetailsScreenBarGraphClosure1x5x1(private val onValueChanged: (ValueChanged) -> Unit) : (Int) -> Unit {
   override fun invoke(it: Int) {
      this.onValueChanged.invoke(ValueChanged(it));
   }
}
