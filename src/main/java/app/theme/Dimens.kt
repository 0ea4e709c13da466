package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacings of the screens. */
object Dimens {
    val SpaceDefault: Dp = 24.dp
    val SpaceLarge: Dp = 24.dp
    val SpaceSmall: Dp = 16.dp
}
