/*
 * Wraps an optional click callback, so invoking it does nothing when the callback is null.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import kotlin.jvm.internal.Lambda

internal class ComparisonItemComparisonItemClosure2x1(
    val onClick: (() -> Unit)?
) : Lambda<Unit>(0), () -> Unit {
	override fun invoke() {
		onClick?.invoke()
	}
}
