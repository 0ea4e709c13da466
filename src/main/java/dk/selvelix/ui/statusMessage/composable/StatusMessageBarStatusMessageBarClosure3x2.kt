/*
 * Draws the content for each AnimatedContent state: true draws ExpandedBar with message, color and
 * onClick, false draws CollapsedBar with onClick and color; the animation scope is not used.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import dk.selvelix.domain.entity.StatusMessage

internal class StatusMessageBarStatusMessageBarClosure3x2(
    val message: StatusMessage,
    val color: Color,
    val onClick: () -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, expanded: Boolean) {
        if (expanded) {
            ExpandedBar(message, color, onClick)
        } else {
            CollapsedBar(onClick, color)
        }
    }
}
