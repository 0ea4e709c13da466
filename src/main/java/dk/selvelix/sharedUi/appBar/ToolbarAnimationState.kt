package dk.selvelix.sharedUi.appBar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.toolbarBackground

/** The top bar's elevation and colour, raised once the list under it is scrolled away from its top. */
class ToolbarAnimationState(
    lazyListState: LazyListState,
    val defaultElevation: Dp,
    val scrolledElevation: Dp,
    val defaultColor: Color,
    val scrolledColor: Color,
) {
    val isElevated: State<Boolean> = derivedStateOf(AnimatedToolbarStateIsElevatedClosure2(lazyListState))

    @Composable
    fun animateBackgroundColor(): State<Color> =
        animateColorAsState(if (isElevated.value) scrolledColor else defaultColor, tween(150))

    @Composable
    fun animateElevation(): State<Dp> =
        animateDpAsState(if (isElevated.value) scrolledElevation else defaultElevation, tween(150))
}

/** A [ToolbarAnimationState] for [lazyListState], kept across recompositions. */
@Composable
fun rememberToolbarAnimationState(
    lazyListState: LazyListState,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    scrolledColor: Color = MaterialTheme.colors.toolbarBackground,
): ToolbarAnimationState = remember(lazyListState, backgroundColor, scrolledColor) {
    ToolbarAnimationState(lazyListState, 0.dp, AppBarDefaults.TopAppBarElevation, backgroundColor, scrolledColor)
}
