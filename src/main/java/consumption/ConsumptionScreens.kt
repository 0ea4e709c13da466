package consumption

import coreNavigation.ScreenDestination
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.domain.note.Note
import dk.selvelix.sharedEntities.domain.note.Notes
import java.time.LocalDate

/** The add-note screen, editing [note]. */
data class ConsumptionAddNote(val note: Note) : ScreenDestination

/** The add-note screen for a new note on [dateTime]. */
data class ConsumptionAddNoteForDate(val dateTime: LocalDate) : ScreenDestination

/** The beta disclaimer dialog opened from the consumption chart. */
data object ConsumptionBetaDisclaimer : ScreenDestination

/** The info sheet of a breakdown category. */
data class ConsumptionCategoryInfo(val title: String, val description: String) : ScreenDestination

/** The consumption info sheet with [title]. */
data class ConsumptionInfo(val title: String?) : ScreenDestination

/** The log-in flow, opened from the public consumption screen. */
data object ConsumptionLogin : ScreenDestination

/** The popup with the notes of a day. */
data class ConsumptionNotesDetails(val notes: Notes) : ScreenDestination

/** The graph onboarding screen showing [text]. */
data class GraphOnboarding(val text: String) : ScreenDestination

/** The consumption details of [period] as a dialog (from a widget or the overview). */
typealias TelviLor = destinations.ElectricityDetailsDialog
