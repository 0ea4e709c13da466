/*
 * Captures every argument of one ToolbarActionText call, including its padding values, so that the
 * call can be repeated later with the Composer the runtime supplies.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Calls [ToolbarActionText] again when its recompose scope restarts. */
internal class ToolbarToolbarActionTextClosure2(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val color: Color,
    val enabled: Boolean,
    val paddingValues: PaddingValues,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The stored values go back in their original order. Changed has bit 1 or-ed in so the
        // repeated call does not skip its body, and defaults is passed unchanged so the same
        // parameters fall back to their defaults.
        ToolbarActionText(
            text,
            onClick,
            modifier,
            color,
            enabled,
            paddingValues,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
