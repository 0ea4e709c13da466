/*
 * Wraps each page index in an IndexChanged action together with state.period, read at the moment
 * of the call, and sends it to onIndexChanged.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import app.telvilor.ContentMap
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.SwipePage as IndexChanged

internal class ElectricityDetailsScreenBarGraphClosure1x4(private val state: ContentMap, private val onIndexChanged: (IndexChanged) -> Unit) : (Int) -> Unit {
   override fun invoke(it: Int) {
      this.onIndexChanged.invoke(IndexChanged(it, this.state.period));
   }
}
