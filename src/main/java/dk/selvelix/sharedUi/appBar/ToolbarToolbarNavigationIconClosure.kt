/*
 * Draws a navigation icon from a ready-made Painter, with its content description and tint,
 * whenever it is invoked as composable content.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

internal class ToolbarToolbarNavigationIconClosure(
    val painter: Painter,
    val contentDescription: String,
    val tint: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(painter, contentDescription, tint = tint)
    }
}
