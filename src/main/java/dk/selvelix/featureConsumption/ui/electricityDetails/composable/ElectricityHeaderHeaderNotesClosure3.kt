/*
 * Holds a HeaderNotes call's modifier, notes, callback, changed flags and default mask so it can
 * be re-invoked with a given Composer. The Int parameter goes unused, the flags ORed with 1 pass
 * through updateChangedFlags, and defaults is forwarded as-is under flags.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import composition.Composer
import ui.Modifier
import util.ComposeUtils

/**
 * Restarts HeaderNotes with the same arguments.
 */
internal class ElectricityHeaderHeaderNotesClosure3(
    private val modifier: Modifier?,
    private val notes: List<ExpectedConsumptionNote>?,
    private val onNotesClick: (List<ExpectedConsumptionNote>) -> Unit,
    private val flags: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        HeaderNotes(
            modifier = modifier,
            notes = notes,
            onNotesClick = onNotesClick,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(flags or 1),
            flags = defaults
        )
    }
}
