/*
 * A no-argument callback that sends the AddNote action to onEvent each time it is invoked; it
 * carries no data of its own.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.AddNote
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions as ElectricityDetailsIntent

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x1x1x1(private val onEvent: (ElectricityDetailsIntent) -> Unit) : () -> Unit {
   override fun invoke() {
      onEvent.invoke(AddNote);
   }
}
