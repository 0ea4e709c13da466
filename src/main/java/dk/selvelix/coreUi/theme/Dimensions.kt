package dk.selvelix.coreUi.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The dimensions that the screens share. The code gives no values: these are plain.

val BottomBarElevation: Dp = 8.dp
val sheetHorizontalPadding: Dp = 24.dp
