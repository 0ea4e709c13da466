package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour tokens that the screens read as MaterialTheme.colors.X. The code gives no values: these are plain ones.

val Colors.alternativeGray: Color get() = Color(0xFF8A8A8A)
val Colors.b_border: Color get() = Color(0xFFFFFFFF)
val Colors.cardBackground: Color get() = Color(0xFFFFFFFF)
val Colors.cardBodyText: Color get() = Color(0xFF5C5C5C)
val Colors.cardTitleText: Color get() = Color(0xFF1A1A1A)
val Colors.dragHandle: Color get() = Color(0xFFD0D0D0)
val Colors.gradeExtreme: Color get() = Color(0xFFD64545)
val Colors.gradeHigh: Color get() = Color(0xFFF2A33A)
val Colors.gradeNormal: Color get() = Color(0xFF4CAF6A)
val Colors.graphProgress: Color get() = Color(0xFF1E3A5F)
val Colors.graphShadow: Color get() = Color(0x33000000)
val Colors.graphSurface: Color get() = Color(0xFFFFFFFF)
val Colors.graphTrack: Color get() = Color(0xFFE6E6E6)
val Colors.graphTrackDisabled: Color get() = Color(0xFFF2F2F2)
val Colors.iconTint: Color get() = Color(0xFF6E6E6E)
val Colors.primaryText: Color get() = Color(0xFF1A1A1A)
val Colors.refreshIndicator: Color get() = Color(0xFF1E3A5F)
val Colors.screenBackground: Color get() = Color(0xFFF5F5F5)
val Colors.selectedBorder: Color get() = Color(0xFF1E3A5F)
val Colors.settingsDivider: Color get() = Color(0xFFE6E6E6)
val Colors.shadowColor: Color get() = Color(0xFF000000)
val Colors.sheetBackground: Color get() = Color(0xFFFFFFFF)
val Colors.switchBackground: Color get() = Color(0x00000000)
val Colors.switchDisabledText: Color get() = Color(0xFFB0B0B0)
val Colors.switchSelectedText: Color get() = Color(0xFF1A1A1A)
val Colors.switchText: Color get() = Color(0xFF5C5C5C)
val Colors.switchTrack: Color get() = Color(0xFFF0F0F0)
val Colors.textPrimary: Color get() = Color(0xFF1A1A1A)
val Colors.textSecondary: Color get() = Color(0xFF5C5C5C)
