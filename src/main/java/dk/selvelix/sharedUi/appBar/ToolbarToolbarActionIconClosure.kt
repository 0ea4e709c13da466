/*
 * Holds an icon's vector resource id, content description and tint, and draws them as a Material
 * Icon whenever this object is invoked as composable content.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

internal class ToolbarToolbarActionIconClosure(
    val contentDescription: String,
    val resId: Int,
    val tint: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(ImageVector.vectorResource(resId), contentDescription, tint = tint)
    }
}
