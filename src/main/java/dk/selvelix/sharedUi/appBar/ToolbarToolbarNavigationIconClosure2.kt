/*
 * Captures the click handler, modifier, painter, description and tint of one ToolbarNavigationIcon
 * call so that the call can be repeated with a new Composer.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Calls [ToolbarNavigationIcon] again when its recompose scope restarts. */
internal class ToolbarToolbarNavigationIconClosure2(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val painter: Painter,
    val contentDescription: String,
    val tint: Color,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Changed is or-ed with 1, which forces the repeated call to run its body. Defaults is
        // passed as it was captured.
        ToolbarNavigationIcon(
            onClick,
            modifier,
            painter,
            contentDescription,
            tint,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
