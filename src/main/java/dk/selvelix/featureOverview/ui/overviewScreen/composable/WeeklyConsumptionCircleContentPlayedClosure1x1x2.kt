/*
 * Creates a new mutable Boolean state that starts as false on every call, giving a fresh
 * not-yet-played value.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object WeeklyConsumptionCircleContentPlayedClosure1x1x2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
