/*
 * Calls ElectricityGraph again with a new Composer, using the state, the three Int callbacks and
 * the change flags captured at construction.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.telvilor.ContentMap

internal class ElectricityGraphElectricityGraphClosure21(
    private val state: ContentMap,
    private val onSelect: (Int) -> Unit,
    private val onScroll: (Int) -> Unit,
    private val onHover: (Int) -> Unit,
    private val `$changed`: Int,
) : (Composer, Int) -> Unit {
    
    /**
     * The force argument is not read. The captured $changed has 1 ORed in, so 6 becomes 7, and the
     * result goes through updateChangedFlags before being passed on.
     */
    override fun invoke(composer: Composer, force: Int): Unit = ElectricityGraph(
        state = state,
        onSelect = onSelect,
        onScroll = onScroll,
        onHover = onHover,
        `$composer` = composer,
        `$changed` = updateChangedFlags(`$changed` or 1),
    )
}
