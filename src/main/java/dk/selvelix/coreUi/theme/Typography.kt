package dk.selvelix.coreUi.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

// The text-style tokens that the screens read as MaterialTheme.typography.X. The code gives no values: these are Material's styles.

val Typography.bodyStyle: TextStyle get() = body1
val Typography.cardBody: TextStyle get() = body2
val Typography.cardTitle: TextStyle get() = subtitle1
val Typography.headingStyle: TextStyle get() = h6
val Typography.itemTitle: TextStyle get() = body1
val Typography.sectionHeader: TextStyle get() = overline
val Typography.selectedTitle: TextStyle get() = subtitle1
val Typography.sheetSubtitle: TextStyle get() = body1
val Typography.sheetTitle: TextStyle get() = h6
val Typography.switchLabel: TextStyle get() = body2
val Typography.titleStyle: TextStyle get() = h6
val Typography.unselectedTitle: TextStyle get() = body1
