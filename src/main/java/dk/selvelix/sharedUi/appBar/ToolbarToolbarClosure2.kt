/*
 * Captures the arguments of the Toolbar overload whose title is a plain String so that the call
 * can be repeated when its scope restarts. The navigation and action slots are optional
 * composables and may be null.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Calls [Toolbar] again when its recompose scope restarts. */
internal class ToolbarToolbarClosure2(
    val title: String,
    val modifier: Modifier,
    val navigationIcon: (@Composable () -> Unit)?,
    val actions: (@Composable () -> Unit)?,
    val containerColor: Color,
    val elevation: Dp,
    val insets: PaddingValues,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The argument order must match this String-title overload. Changed is or-ed with 1 to
        // force the body to run again, and defaults is passed through as captured.
        Toolbar(
            title,
            modifier,
            navigationIcon,
            actions,
            containerColor,
            elevation,
            insets,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
