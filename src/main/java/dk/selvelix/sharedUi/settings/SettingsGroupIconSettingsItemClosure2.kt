/*
 * Stores the title, modifier, optional text, icon resource and tint of one IconSettingsItem call,
 * plus its two changed-flags words.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Recomposes IconSettingsItem with the arguments it was first called with.
internal class SettingsGroupIconSettingsItemClosure2(
    private val title: String,
    private val modifier: Modifier,
    private val text: String?,
    private val iconRes: Int,
    private val iconTint: Color,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The first flags word has 1 ORed in before updateChangedFlags; the second is passed
        // unchanged.
        IconSettingsItem(title, modifier, text, iconRes, iconTint, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
