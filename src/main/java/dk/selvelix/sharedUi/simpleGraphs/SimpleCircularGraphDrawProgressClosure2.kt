/*
 * Calls DrawProgress again with its captured stroke, size, cap, colour and progress, plus the
 * given Composer, so the arc can recompose.
 */
package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

class SimpleCircularGraphDrawProgressClosure2(
    private val strokeWidth: Dp,
    private val size: Dp,
    private val strokeCap: StrokeCap,
    private val color: Color,
    private val progress: Float,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Sets bit 0 to force the call. No defaults flags are captured or passed here, and the
        // incoming Int is ignored.
        DrawProgress(
            strokeWidth = strokeWidth,
            size = size,
            strokeCap = strokeCap,
            color = color,
            progress = progress,
            p1,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
