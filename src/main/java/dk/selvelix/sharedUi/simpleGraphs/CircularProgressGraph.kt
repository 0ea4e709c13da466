package dk.selvelix.sharedUi.simpleGraphs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import dk.selvelix.coreUi.theme.graphProgress

/** A ring of [strokeWidth] that fills with [progress] around its [content]. */
@Composable
fun CircularProgressGraph(
    size: Dp,
    progress: Float,
    strokeWidth: Dp,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier.size(size),
        contentAlignment = Alignment.Center
    ) {
        MakeBackRing(size, strokeWidth)
        DrawProgress(size, strokeWidth, StrokeCap.Round, MaterialTheme.colors.graphProgress, progress)
        content()
    }
}
