package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour tokens that the screens read as MaterialTheme.colors.X. The code gives no values: these are plain ones.

val Colors.graphAxis: Color get() = Color(0xFFE3E2E2)
val Colors.graphHighlight: Color get() = Color(0xFF5A4FCF)
