/*
 * Re-runs ComparisonEntry with the captured modifier, label, value, progress and highlight flag
 * whenever Compose restarts its group.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal class ComparisonItemComparisonEntryClosure2(
    val modifier: Modifier,
    val label: String,
    val value: String,
    val progress: Float,
    val isHighlighted: Boolean,
    val changed: Int,
    val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// The incoming changedFlags is ignored; the stored changed value, with its lowest bit set,
		// goes through updateChangedFlags, and defaultMask is passed unchanged.
		ComparisonEntry(modifier, label, value, progress, isHighlighted, composer, updateChangedFlags(changed or 1), defaultMask)
	}
}
