package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour tokens that the screens read as MaterialTheme.colors.X. The code gives no values: these are plain ones.

val Colors.iconTint: Color get() = Color(0xFF6E6E6E)
val Colors.refreshIndicator: Color get() = Color(0xFF1E3A5F)
val Colors.screenBackground: Color get() = Color(0xFFF5F5F5)
