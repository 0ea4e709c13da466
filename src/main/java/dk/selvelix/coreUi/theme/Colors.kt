package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour tokens that the screens read as MaterialTheme.colors.X. The code gives no values: these are plain ones.
val Colors.accentColor: Color get() = Color(0xFFE4002B)
val Colors.borderColor: Color get() = Color(0xFF1A1A1A)
val Colors.buttonContentColor: Color get() = Color(0xFFFFFFFF)
val Colors.cardBackground: Color get() = Color(0xFFFFFFFF)
val Colors.colorPrimary: Color get() = Color(0xFF1E6B52)
val Colors.contrastColor: Color get() = Color(0xFFFFFFFF)
val Colors.cursorColor: Color get() = Color(0xFF1E6B52)
val Colors.dialogButtonColor: Color get() = Color(0xFF1E6B52)
val Colors.disabledColor: Color get() = Color(0xFFBDBDBD)
val Colors.disabledTextColor: Color get() = Color(0xFF9E9E9E)
val Colors.errorTint: Color get() = Color(0xFFB3261E)
val Colors.gray3: Color get() = Color(0xFF4F4F4F)
val Colors.icon: Color get() = Color(0xFF1C1B1F)
val Colors.secondaryContentColor: Color get() = Color(0xFF1A1A1A)
val Colors.secondaryText: Color get() = Color(0xFF5C5C5C)
val Colors.shadowColor: Color get() = Color(0xFF000000)
val Colors.snackbarBackground: Color get() = Color(0xFFFFFFFF)
val Colors.tertiaryContentColor: Color get() = Color(0xFF1A1A1A)
val Colors.tertiaryTextColor: Color get() = Color(0xFF1A1A1A)
val Colors.toolbarBackground: Color get() = Color(0xFFFFFFFF)
val Colors.toolbarContent: Color get() = Color(0xFF1A1A1A)
