/*
 * Re-runs ComparisonItem with its captured modifier, item, unit, expansion state and both
 * callbacks whenever Compose restarts that item's group.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import dk.selvelix.sharedEntities.MeasurementUnit
import kotlin.jvm.internal.Lambda
import app.telvilor.ComparisonWithTopEntry

internal class ComparisonItemComparisonItemClosure3(
    val modifier: Modifier,
    val item: ComparisonWithTopEntry,
    val unit: MeasurementUnit,
    val isExpanded: Boolean,
    val onClick: (() -> Unit)?,
    val onInfoClick: (() -> Unit)?,
    val changed: Int,
    val defaultMask: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changedFlags: Int) {
		// The incoming changedFlags is not used. Instead, the stored changed value, with its
		// lowest bit set, goes through updateChangedFlags, and defaultMask is forwarded as
		// captured.
		ComparisonItem(modifier, item, unit, isExpanded, onClick, onInfoClick, composer, updateChangedFlags(changed or 1), defaultMask)
	}
}
