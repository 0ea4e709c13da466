/*
 * Captures every argument of one ToolbarActionIcon call so that the call can be repeated later
 * with whatever Composer the runtime supplies. The stored values are passed back unchanged, apart
 * from the changed flags.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Calls [ToolbarActionIcon] again when its recompose scope restarts. */
internal class ToolbarToolbarActionIconClosure2(
    val resId: Int,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val contentDescription: String,
    val tint: Color,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Or-ing 1 into changed sets its lowest bit, which forces the repeated call to run its
        // body instead of skipping it. The result goes through updateChangedFlags, and defaults is
        // passed as it was captured.
        ToolbarActionIcon(
            resId,
            onClick,
            modifier,
            contentDescription,
            tint,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
