/*
 * Adapts a notes-list callback into an action callback: each list received is wrapped in a
 * ListChanged action and passed to onListChanged.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.featureConsumption.ui.electricityDetails.composable.ElectricityDetailsActions.OpenNotes as ListChanged

internal class ElectricityDetailsScreenBarGraphClosure1x1x1(private val onListChanged: (ListChanged) -> Unit) : (List<Note>) -> Unit {
   override fun invoke(it: List<Note>) {
      this.onListChanged.invoke(ListChanged(it));
   }
}
