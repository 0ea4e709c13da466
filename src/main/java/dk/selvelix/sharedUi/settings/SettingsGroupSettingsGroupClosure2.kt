/*
 * Keeps the item list, modifier, optional title and changed-flags words of one SettingsGroup call,
 * so that the call can run again with a new composer.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes SettingsGroup with the arguments it was first called with.
internal class SettingsGroupSettingsGroupClosure2(
    private val items: List<@Composable () -> Unit>,
    private val modifier: Modifier,
    private val title: String?,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The second flags word is passed as stored.
        SettingsGroup(items, modifier, title, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
