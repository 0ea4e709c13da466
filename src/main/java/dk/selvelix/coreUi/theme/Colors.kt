package dk.selvelix.coreUi.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

// The colour tokens that the screens read as MaterialTheme.colors.X. The code gives no values: these are plain ones.
val Colors.colorPrimary: Color get() = Color(0xFF1E6B52)
val Colors.cursorColor: Color get() = Color(0xFF1E6B52)
val Colors.dialogButtonColor: Color get() = Color(0xFF1E6B52)
val Colors.errorTint: Color get() = Color(0xFFB3261E)
val Colors.gray3: Color get() = Color(0xFF4F4F4F)
val Colors.icon: Color get() = Color(0xFF1C1B1F)
val Colors.snackbarBackground: Color get() = Color(0xFFFFFFFF)
