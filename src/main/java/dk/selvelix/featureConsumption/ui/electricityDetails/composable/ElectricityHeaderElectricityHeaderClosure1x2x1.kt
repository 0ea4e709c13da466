/*
 * Picks what fills the notes slot. A non-empty list shows HeaderNotes wired to the click callback.
 * Otherwise, when showEstimatedSubtitle is set, a caption-style estimated-consumption line
 * appears. Null and empty lists are treated the same, and with the flag off nothing is drawn.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedEntities.domain.note.Note

/**
 * Notes slot of the header: shows the notes when there are any, otherwise
 * the estimated consumption subtitle when requested.
 */
internal class ElectricityHeaderElectricityHeaderClosure1x2x1(
    private val onNotesClick: (List<Note>) -> Unit,
    private val showEstimatedSubtitle: Boolean,
) : @Composable (List<Note>?) -> Unit {

    @Composable
    override fun invoke(notes: List<Note>?) {
        if (notes != null && notes.isNotEmpty()) {
            HeaderNotes(
                notes = notes,
                onNotesClick = onNotesClick,
            )
        } else if (showEstimatedSubtitle) {
            // onSurface at half alpha dims the subtitle relative to the header texts.
            Text(
                stringResource(R.string.consumption_electricity_expected_consumption_estimated_subtitle),
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.5f),
                style = MaterialTheme.typography.caption,
            )
        }
    }
}
