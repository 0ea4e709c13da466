/*
 * A suspend block that sets the captured played state to true, so composables reading that state
 * recompose with the new value.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ConsumptionBreakdownLinearVerticalGraphContentClosure1x1x1(
    private val played: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        played.value = true
    }
}
