/*
 * Draws the filled Info icon in the captured color, for use as a content slot in the expanded bar.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class StatusMessageBarExpandedBarClosure1x1(
    val color: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A null contentDescription leaves the icon unannounced by accessibility services, so it
        // is purely decorative.
        Icon(
            imageVector = Icons.Default.Info,
            contentDescription = null,
            tint = color,
        )
    }
}
