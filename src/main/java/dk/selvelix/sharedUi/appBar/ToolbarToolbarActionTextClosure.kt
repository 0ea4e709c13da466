/*
 * Renders one toolbar action label as row content, drawing the text in the given color with the
 * theme's action text style.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.actionTextStyle

internal class ToolbarToolbarActionTextClosure(
    val color: Color,
    val text: String,
    val enabled: Boolean
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        val style = actionTextStyle(MaterialTheme.typography)
        // A disabled action keeps its color at half opacity, so opaque red becomes red with alpha
        // 0.5.
        Text(
            text,
            color = if (enabled) color else color.copy(alpha = 0.5f),
            style = style
        )
    }
}
