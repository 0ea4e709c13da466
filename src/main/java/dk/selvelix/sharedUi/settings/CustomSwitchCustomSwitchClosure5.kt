/*
 * Holds every argument of one CustomSwitch call, including both changed-flags words, and makes
 * that call again when invoked with a composer. The Int that invoke receives is ignored.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.SwitchColors

// Recomposes CustomSwitch with the arguments it was first called with.
internal class CustomSwitchCustomSwitchClosure5(
    private val checked: Boolean,
    private val onCheckedChange: ((Boolean) -> Unit)?,
    private val modifier: Modifier,
    private val content: (@Composable () -> Unit)?,
    private val enabled: Boolean,
    private val colors: SwitchColors,
    private val interactionSource: MutableInteractionSource,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Only the first flags word has 1 ORed in before updateChangedFlags; the second word is
        // passed on exactly as stored.
        CustomSwitch(checked, onCheckedChange, modifier, content, enabled, colors, interactionSource, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
    }
}
