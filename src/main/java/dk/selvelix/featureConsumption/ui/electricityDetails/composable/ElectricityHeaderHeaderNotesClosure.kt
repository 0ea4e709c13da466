package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.domain.note.Note as ExpectedConsumptionNote

/**
 * Click handler that passes the notes to the given callback.
 */
internal class ElectricityHeaderHeaderNotesClosure(
    private val notes: List<ExpectedConsumptionNote>,
    private val onNotesClick: (List<ExpectedConsumptionNote>) -> Unit,
) : () -> Unit {

    /**
     * Each call passes the list captured at construction, whatever its contents are at call time.
     */
    override fun invoke() {
        onNotesClick(notes)
    }
}
