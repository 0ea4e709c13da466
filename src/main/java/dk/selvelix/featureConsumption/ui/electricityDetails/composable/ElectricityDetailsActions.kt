package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Note

/** What the user does on the electricity details screen. */
sealed class ElectricityDetailsActions {
    data object NavigateBack : ElectricityDetailsActions()

    /** A bar of the graph is tapped; null clears the selection. */
    data class SelectBar(val index: Int?) : ElectricityDetailsActions()

    data object ShowDisclaimer : ElectricityDetailsActions()

    data object AddNote : ElectricityDetailsActions()

    data class OpenNotes(val notes: List<Note>) : ElectricityDetailsActions()

    /** The graph is swiped to [pageIndex]: 0 is the latest period, earlier ones are below 0. */
    data class SwipePage(val pageIndex: Int, val period: Period) : ElectricityDetailsActions()

    data object OpenBreakdown : ElectricityDetailsActions()

    data class SelectUnit(val unit: MeasurementUnit) : ElectricityDetailsActions()

    data class SelectPeriod(val period: Period) : ElectricityDetailsActions()

    /** A page that failed is tried again. */
    data class LoadPage(val pageIndex: Int) : ElectricityDetailsActions()
}
