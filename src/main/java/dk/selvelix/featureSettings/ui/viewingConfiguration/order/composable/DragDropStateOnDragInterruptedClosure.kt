package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/** The released item glides from where it was dropped into its place. */
internal class DragDropStateOnDragInterruptedClosure(
    private val state: DragDropState,
    private val startOffset: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animatedDragOffset.snapTo(startOffset)
        state.animatedDragOffset.animateTo(0f, spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = 1f))
        state.lastDraggedIndex.value = null
    }
}
