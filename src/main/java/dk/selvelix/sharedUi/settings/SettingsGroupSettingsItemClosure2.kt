/*
 * Keeps the optional title, modifier and row content lambda of one SettingsItem call, plus its
 * changed-flags words, and repeats that call on invoke.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes SettingsItem with the arguments it was first called with.
internal class SettingsGroupSettingsItemClosure2(
    private val title: String?,
    private val modifier: Modifier,
    private val content: @Composable RowScope.() -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Only the first flags word has 1 ORed in and goes through updateChangedFlags.
        SettingsItem(title, modifier, content, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
