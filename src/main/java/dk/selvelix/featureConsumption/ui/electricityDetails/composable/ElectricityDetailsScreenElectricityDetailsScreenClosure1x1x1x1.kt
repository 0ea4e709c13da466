package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import intents.BackClicked
import intents.ElectricityDetailsIntent

internal class ElectricityDetailsScreenElectricityDetailsScreenClosure1x1x1x1(private val onEvent: (ElectricityDetailsIntent) -> Unit) : () -> Unit {
   override fun invoke() {
      onEvent.invoke(BackClicked);
   }
}
