/*
 * A width callback that does nothing, kept as a single shared object.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.ui.unit.Dp

object LinearVerticalGraphVerticalLinearGraphItemClosure : (Dp) -> Unit {
    override fun invoke(p1: Dp) = Unit
}
