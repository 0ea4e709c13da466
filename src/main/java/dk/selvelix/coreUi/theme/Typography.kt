package dk.selvelix.coreUi.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The text-style tokens that the screens read as MaterialTheme.typography.X. The code gives no values: these are Material's styles.

val Typography.graphLabel: TextStyle get() = caption.copy(color = Color(0xFF6F6F6F))
