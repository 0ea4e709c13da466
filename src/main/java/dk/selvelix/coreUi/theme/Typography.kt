package dk.selvelix.coreUi.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

// The text-style tokens that the screens read as MaterialTheme.typography.X. The code gives no values: these are Material's styles.
val Typography.actionTextStyle: TextStyle get() = button
val Typography.body: TextStyle get() = body1
val Typography.buttonTextStyle: TextStyle get() = button
val Typography.headline: TextStyle get() = h5
