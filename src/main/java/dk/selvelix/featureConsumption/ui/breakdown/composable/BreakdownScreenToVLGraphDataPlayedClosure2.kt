/*
 * Factory lambda that produces the played flag as Compose state, starting false; each call returns
 * a new state object.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Creates the played state, initially false. */
internal object BreakdownScreenToVLGraphDataPlayedClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
