/*
 * Stores the title, checked state, change callback and modifier of one ToggleSettingsItem call, so
 * the call is replayed with the same checked value until a new instance is made.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes ToggleSettingsItem with the arguments it was first called with.
internal class SettingsGroupToggleSettingsItemClosure2(
    private val title: String,
    private val checked: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    private val modifier: Modifier,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // 1 is ORed into the first flags word only.
        ToggleSettingsItem(title, checked, onCheckedChange, modifier, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
