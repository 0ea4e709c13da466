package dk.selvelix.coreUi.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** [dp] density-independent pixels in pixels on this screen. */
@Composable
fun dpToPx(dp: Float): Float = with(LocalDensity.current) { Dp(dp).toPx() }
