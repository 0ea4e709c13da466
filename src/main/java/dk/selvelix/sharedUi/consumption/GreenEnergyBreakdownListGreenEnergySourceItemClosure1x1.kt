/*
 * Suspend block that writes source.percent as a fraction into progressState.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.runtime.MutableFloatState
import energy.EnergySource
import kotlinx.coroutines.CoroutineScope

internal class GreenEnergyBreakdownListGreenEnergySourceItemClosure1x1(
    private val source: EnergySource,
    private val progressState: MutableFloatState,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Float division keeps decimals: percent 45 gives 0.45. Nothing clamps the result, so 150
        // would give 1.5.
        val fraction = source.percent.toFloat() / 100
        progressState.floatValue = fraction
    }
}
