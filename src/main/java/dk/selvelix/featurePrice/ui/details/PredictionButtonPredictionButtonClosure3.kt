/*
 * Calls PredictionButton again with the captured modifier, text and click handler when Compose
 * recomposes that scope.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PredictionButtonPredictionButtonClosure3(
    val modifier: Modifier,
    val text: String,
    val onClick: () -> Unit,
    val changed: Int,
    val changedBit: Int,
) : (Composer, Int) -> Unit {
    /**
     * ORs 1 into the stored changed flags and normalizes them with updateChangedFlags before
     * passing them on; the incoming Int is not used.
     */
    override fun invoke(composer: Composer, i: Int) {
        PredictionButton(
            this.modifier,
            this.text,
            this.onClick,
            composer,
            updateChangedFlags(this.changed or 1),
            this.changedBit,
        )
    }
}
