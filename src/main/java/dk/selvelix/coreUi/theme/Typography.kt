package dk.selvelix.coreUi.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import dk.selvelix.R

// The text-style tokens that the screens read as MaterialTheme.typography.X. The code gives no values: these are Material's styles.

import androidx.compose.ui.graphics.Color
// The app's text font, the regular face that res/font holds.
val appFontFamily: FontFamily = FontFamily(Font(R.font.selvelix_text_regular))
val Typography.actionTextStyle: TextStyle get() = button
val Typography.badgeLabel: TextStyle get() = overline
val Typography.body: TextStyle get() = body1
val Typography.body1Style: TextStyle get() = body1
val Typography.body2Style: TextStyle get() = body2
val Typography.bodyBold: TextStyle get() = subtitle1
val Typography.bodyLight: TextStyle get() = body2
val Typography.bodyRegular: TextStyle get() = body1
val Typography.bodySemiBold: TextStyle get() = subtitle1
val Typography.bodySmall: TextStyle get() = body2
val Typography.bodyStyle: TextStyle get() = body1
val Typography.bodyText: TextStyle get() = body1
val Typography.buttonLabel: TextStyle get() = button
val Typography.buttonTextStyle: TextStyle get() = button
val Typography.caption1: TextStyle get() = caption
val Typography.captionRegular: TextStyle get() = caption
val Typography.captionStyle: TextStyle get() = caption
val Typography.cardBody: TextStyle get() = body2
val Typography.cardTitle: TextStyle get() = subtitle1
val Typography.consumptionEstimate: TextStyle get() = body1
val Typography.consumptionTitle: TextStyle get() = h6
val Typography.consumptionValue: TextStyle get() = h4
val Typography.dayInitial: TextStyle get() = caption
val Typography.descriptionSubtitle: TextStyle get() = body1
val Typography.descriptionTitle: TextStyle get() = h6
val Typography.descriptionValue: TextStyle get() = subtitle1
val Typography.disclaimer: TextStyle get() = caption
val Typography.errorTextStyle: TextStyle get() = h6
val Typography.graphLabel: TextStyle get() = caption.copy(color = Color(0xFF6F6F6F))
val Typography.graphValue: TextStyle get() = body2
val Typography.h1Style: TextStyle get() = h5
val Typography.h3Bold: TextStyle get() = subtitle2
val Typography.h7: TextStyle get() = subtitle1
val Typography.headerDate: TextStyle get() = subtitle2
val Typography.headerPrice: TextStyle get() = h4
val Typography.headerSubtitle: TextStyle get() = body1
val Typography.headerTitle: TextStyle get() = h5
val Typography.heading: TextStyle get() = h6
val Typography.heading1: TextStyle get() = h4
val Typography.heading3: TextStyle get() = h6
val Typography.heading5: TextStyle get() = caption
val Typography.headingSmall: TextStyle get() = h6
val Typography.headingStyle: TextStyle get() = h6
val Typography.headline: TextStyle get() = h5
val Typography.headline3: TextStyle get() = h5
val Typography.hintTextStyle: TextStyle get() = body2
val Typography.indicatorLabel: TextStyle get() = body2
val Typography.inputTextStyle: TextStyle get() = h6
val Typography.itemTitle: TextStyle get() = body1
val Typography.label: TextStyle get() = body2
val Typography.labelBold: TextStyle get() = subtitle2
val Typography.labelStyle: TextStyle get() = overline
val Typography.labelText: TextStyle get() = body2
val Typography.largeTitle: TextStyle get() = h4
val Typography.largeValue: TextStyle get() = h4
val Typography.ls2: TextStyle get() = body2
val Typography.noteBody: TextStyle get() = body2
val Typography.onboardingQuestion: TextStyle get() = h5
val Typography.paragraph: TextStyle get() = body2
val Typography.paragraphStyle: TextStyle get() = body1
val Typography.periodSubtitle: TextStyle get() = body2
val Typography.periodTitle: TextStyle get() = h6
val Typography.priceTitleStyle: TextStyle get() = subtitle1
val Typography.priceValueStyle: TextStyle get() = h3
val Typography.promotionSubtitle: TextStyle get() = body1
val Typography.promotionTitle: TextStyle get() = h5
val Typography.questionTitle: TextStyle get() = h5
val Typography.screenBody: TextStyle get() = body1
val Typography.screenTitle: TextStyle get() = h5
val Typography.sectionHeader: TextStyle get() = overline
val Typography.sectionTitle: TextStyle get() = h6
val Typography.selectableItemLabel: TextStyle get() = body2
val Typography.selectedTitle: TextStyle get() = subtitle1
val Typography.sheetBody: TextStyle get() = body2
val Typography.sheetSubtitle: TextStyle get() = body1
val Typography.sheetTitle: TextStyle get() = h6
val Typography.smallLabel: TextStyle get() = caption
val Typography.snackbarMessage: TextStyle get() = body2
val Typography.subHeading3: TextStyle get() = subtitle1
val Typography.subtitleStyle: TextStyle get() = body1
val Typography.summaryLabel: TextStyle get() = body2
val Typography.summaryValue: TextStyle get() = subtitle1
val Typography.switchLabel: TextStyle get() = body2
val Typography.tagLabel: TextStyle get() = body2
val Typography.textBody: TextStyle get() = body1
val Typography.textTitle: TextStyle get() = h6
val Typography.title: TextStyle get() = h6
val Typography.titleBold: TextStyle get() = h6
val Typography.titleStyle: TextStyle get() = h6
val Typography.titleTextStyle: TextStyle get() = h6
val Typography.toolbarTitle: TextStyle get() = subtitle1
val Typography.unitLabel: TextStyle get() = body1
val Typography.unitText: TextStyle get() = body2
val Typography.unselectedTitle: TextStyle get() = body1
val Typography.valueSmall: TextStyle get() = subtitle2
val Typography.valueText: TextStyle get() = h5
val Typography.weekTitle: TextStyle get() = body2
