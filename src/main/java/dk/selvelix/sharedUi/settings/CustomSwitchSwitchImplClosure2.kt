/*
 * Captures the receiving BoxScope and all ten value arguments of one SwitchImpl call, then calls
 * SwitchImpl on that scope again when invoked with a composer. The thumb value is held as a State
 * object rather than as a captured Float.
 */
package dk.selvelix.sharedUi.settings

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import components.SwitchColors

// Recomposes SwitchImpl with the arguments it was first called with.
internal class CustomSwitchSwitchImplClosure2(
    private val boxScope: BoxScope,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val colors: SwitchColors,
    private val thumbValue: State<Float>,
    private val content: (@Composable () -> Unit)?,
    private val interactionSource: InteractionSource,
    private val thumbShape: Shape,
    private val thumbOffset: Dp,
    private val trackWidth: Dp,
    private val thumbSize: Dp,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Unlike the other replay classes here, both flags words go through updateChangedFlags,
        // and only the first has 1 ORed in. The Int passed to invoke is not used.
        boxScope.SwitchImpl(checked, enabled, colors, thumbValue, content, interactionSource, thumbShape, thumbOffset, trackWidth, thumbSize, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags2))
    }
}
