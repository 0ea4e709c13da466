/*
 * Stores the modifier, title, subtitle and changed-flags words of one TextSettingsItem call, and
 * repeats that call with a new composer.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes TextSettingsItem with the arguments it was first called with.
internal class SettingsGroupTextSettingsItemClosure2(
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Arguments are passed with the flags and composer first, then the modifier, title and
        // subtitle.
        TextSettingsItem(updateChangedFlags(changedFlags or 1), changedFlags2, composer, modifier, title, subtitle)
    }
}
