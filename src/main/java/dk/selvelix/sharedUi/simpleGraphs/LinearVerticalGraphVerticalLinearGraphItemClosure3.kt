/*
 * Calls VerticalLinearGraphItem again with its captured arguments and the given Composer. This
 * lets the item recompose with the same bar, label and footer content, the same colours, sizes and
 * enabled state, and the same onValueChange callback. The item takes more parameters than a single
 * changed-flags Int can describe, so it receives its flags in two words, and both are captured
 * here. All arguments are passed by position, so their order must match the callee's parameter
 * list exactly.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class LinearVerticalGraphVerticalLinearGraphItemClosure3(
    private val modifier: Modifier,
    private val barContent: @Composable () -> Unit,
    private val labelContent: @Composable () -> Unit,
    private val lineColor: Color,
    private val animated: Boolean,
    private val strokeWidth: Float,
    private val barSpacing: Float,
    private val minHeight: Float,
    private val enabled: Boolean,
    private val maxHeight: Float,
    private val valueLabelColor: Color,
    private val footerContent: @Composable () -> Unit,
    private val onValueChange: (Dp) -> Unit,
    private val cornerRadius: Float,
    private val gapSize: Float,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultsFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Bit 0, which forces the call, is set only in the first flags word. The second word goes
        // through updateChangedFlags as it is, and the incoming Int is not used.
        VerticalLinearGraphItem(
            modifier,
            barContent,
            labelContent,
            lineColor,
            animated,
            strokeWidth,
            barSpacing,
            minHeight,
            enabled,
            maxHeight,
            valueLabelColor,
            footerContent,
            onValueChange,
            cornerRadius,
            gapSize,
            p1,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags2),
            defaultsFlags
        )
    }
}
