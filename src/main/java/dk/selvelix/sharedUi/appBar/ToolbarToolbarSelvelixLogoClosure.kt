/*
 * Stores the flags and modifier of one ToolbarSelvelixLogo call so that the call can be repeated
 * with a new Composer.
 */
package dk.selvelix.sharedUi.appBar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Calls [ToolbarSelvelixLogo] again when its recompose scope restarts. */
internal class ToolbarToolbarSelvelixLogoClosure(
    val changed: Int,
    val defaults: Int,
    val modifier: Modifier
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // This function takes its flags before the composer and the modifier last. Changed is
        // or-ed with 1 to force the body to run.
        ToolbarSelvelixLogo(updateChangedFlags(changed or 1), defaults, composer, modifier)
    }
}
