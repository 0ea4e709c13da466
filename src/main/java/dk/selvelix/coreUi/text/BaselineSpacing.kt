package dk.selvelix.coreUi.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The baselines and height of one text measured by [verticalBaselineSpacing]. */
class BaselineEntry(val firstBaseline: Dp, val lastBaseline: Dp, val height: Dp, val position: VerticalPosition)

/** Spaces two texts so that the last baseline of the upper one lies [baselineDistance] above the first baseline of the lower one. */
class BaselineSpacing(val baselineDistance: Dp) {
    val measuredEntries = mutableListOf<BaselineEntry>()
    val spaceBetweenState: MutableState<Dp> = mutableStateOf(0.dp)
    val spaceBetween: State<Dp> get() = spaceBetweenState
}

/** A [BaselineSpacing] of [baselineDistance], kept across recompositions. */
@Composable
fun rememberBaselineSpacing(baselineDistance: Dp): BaselineSpacing =
    remember(baselineDistance) { BaselineSpacing(baselineDistance) }

/** Marks this text as the upper or lower one of [baselineSpacing]; the lower one is pushed down to keep the baseline distance. */
fun Modifier.verticalBaselineSpacing(baselineSpacing: BaselineSpacing, verticalPosition: VerticalPosition): Modifier =
    layout(VerticalBaselineSpacingVerticalBaselineSpacingClosure(verticalPosition, baselineSpacing))
