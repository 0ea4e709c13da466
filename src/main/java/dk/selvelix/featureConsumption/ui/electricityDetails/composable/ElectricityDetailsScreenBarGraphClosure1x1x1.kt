package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import intents.ListChanged

internal class ElectricityDetailsScreenBarGraphClosure1x1x1(private val onListChanged: (ListChanged) -> Unit) : (List<Bar>) -> Unit {
   override fun invoke(it: List<Bar>) {
      this.onListChanged.invoke(ListChanged(it));
   }
}
