/*
 * Builds the Compose content of a consumption bottom sheet. ConsumptionInfoScreen places the sheet
 * content inside DefaultBottomSheetColumn and forwards the title, the optional ConsumptionInfo,
 * the promo id and the promo click callback to ConsumptionInfoScreenConsumptionInfoScreenClosure.
 * DescriptionContent, DetailContent and DynamicOnboardingPromoContent each draw one section: a
 * heading with a subtitle, three value rows, and a divider followed by a promo. The local Divider
 * draws small bars that DetailContent stacks into an icon.
 */
package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider as MaterialDivider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.text.HtmlText
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedUi.colorfulGrade.ColorfulGradeCircle
import dk.selvelix.sharedUi.colorfulGrade.JalvoDexConfiguration
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import dk.selvelix.sharedUi.mixedViews.DynamicOnboardingPromo
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.labelStyle
import dk.selvelix.coreUi.theme.subtitleStyle
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.coreUi.theme.dividerColor
import dk.selvelix.coreUi.theme.indicatorBackgroundColor
import dk.selvelix.coreUi.theme.indicatorBorderColor
import dk.selvelix.coreUi.theme.subtitleTextColor

/**
 * The entry point of the sheet. consumptionInfo defaults to null, and it is passed on unchanged,
 * so any null check happens in the closure and not here.
 */
@Composable
fun ConsumptionInfoScreen(
    modifier: Modifier = Modifier,
    consumptionInfo: ConsumptionInfo? = null,
    promoId: Int,
    dynamicOnboardingOnClick: () -> Unit,
    title: String,
    onDragHandleClicked: () -> Unit
) {

    // The closure call returns a function that is invoked at once with `this`, the receiver scope
    // of the sheet column's content lambda. The padding is 24.dp on three sides and 26.dp at the
    // bottom.
    DefaultBottomSheetColumn(
        modifier = modifier,
        onClick = onDragHandleClicked,
        padding = PaddingValues(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 26.dp),
        content = { ConsumptionInfoScreenConsumptionInfoScreenClosure(
            title,
            consumptionInfo,
            promoId,
            dynamicOnboardingOnClick
        )(this) }
    )
}


@Composable
fun DescriptionContent(
    descriptionTitle: String,
) {
    Column(
        modifier = Modifier.padding(vertical = 29.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // One remembered 32.dp spacing value is shared by both texts. The title gets it at the TOP
        // position and the subtitle at the BOTTOM position, so both texts are spaced from the same
        // value.
        val rememberBaselineSpacing = rememberBaselineSpacing(32.dp)
        Text(
            text = descriptionTitle,
            modifier = Modifier
                .verticalBaselineSpacing(
                    rememberBaselineSpacing,
                    VerticalPosition.TOP
                ),
            style = MaterialTheme.typography.titleStyle
        )
        // The arguments are positional: modifier, the subtitle string resource, its style, a 10.sp
        // size and the subtitle colour. The order has to match HtmlText's parameter list.
        HtmlText(
            Modifier
                .verticalBaselineSpacing(
                    rememberBaselineSpacing,
                    VerticalPosition.BOTTOM
                ),
            stringResource(id = R.string.consumption_breakdown_sheet_subtitle),
            MaterialTheme.typography.subtitleStyle,
            10.sp,
            MaterialTheme.colors.subtitleTextColor
        )
    }
}

@Composable
fun DetailContent(
    consumption: ConsumptionInfo
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The when is used as a value, so it has to cover every Intensity case. Adding an
            // Intensity constant will not compile until a matching configuration branch is added
            // here.
            val jalvoDexConfiguration = when (consumption.consumptionState) {
                Intensity.NORMAL -> JalvoDexConfiguration.NORMAL
                Intensity.HIGH -> JalvoDexConfiguration.HIGH
                Intensity.EXTREME -> JalvoDexConfiguration.EXTREME
            }

            // The grade circle is drawn without its shadow inside the sheet.
            ColorfulGradeCircle(withShadow = false, jalvoDexConfiguration = jalvoDexConfiguration)
            Text(
                text = consumption.userConsumption,
                style = MaterialTheme.typography.bodyStyle,
                textAlign = TextAlign.Center
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The three bars total 4.25 + 6.5 + 4.25 = 15.dp of height in a 20.dp box. SpaceEvenly
            // splits the remaining 5.dp into four gaps of 1.25.dp, so the taller middle bar sits
            // centred.
            Column(
                modifier = Modifier.size(20.dp),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The colour is ARGB, black with alpha 0x3D, which is about 24% opacity. All three
                // bars use it.
                Divider(
                    color = Color(0x3D000000),
                    thickness = 4.25.dp
                )
                Divider(
                    color = Color(0x3D000000),
                    thickness = 6.5.dp
                )
                Divider(
                    color = Color(0x3D000000),
                    thickness = 4.25.dp
                )
            }
            Text(
                text = consumption.estimatedConsumptionForToday,
                style = MaterialTheme.typography.bodyStyle,
                textAlign = TextAlign.Center
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // This 20.dp box matches the size of the bar icon column and the grade row's
            // indicator, so the texts in all three rows start in line.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .background(MaterialTheme.colors.indicatorBackgroundColor)
                    .border(3.dp, MaterialTheme.colors.indicatorBorderColor, CircleShape)
            )
            // weight(1f) gives the description all the width left over, which pushes the period
            // value to the row's end. The 10.dp start padding separates the description from the
            // indicator.
            Text(
                text = consumption.estimatedConsumptionForPeriodDescription,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp),
                style = MaterialTheme.typography.labelStyle,
                textAlign = TextAlign.Start
            )
            Text(
                text = consumption.estimatedConsumptionForPeriod,
                style = MaterialTheme.typography.bodyStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}

// Narrow rounded bar, stacked to form the consumption level icon
@Composable
@NonRestartableComposable
fun Divider(color: Color, thickness: Dp) {
    // The width is fixed at 2.dp and thickness sets the bar's height. The Material Divider is
    // imported as MaterialDivider so that this local name does not clash with it.
    Spacer(
        modifier = Modifier
            .width(2.dp)
            .height(thickness)
            .background(color, CircleShape)
    )
}

@Composable
fun DynamicOnboardingPromoContent(
    promoId: Int,
    dynamicOnboardingOnClick: () -> Unit
) {
    // A 1.dp Material divider separates the promo from the content above it, with 24.dp of space
    // above the line and 28.dp below it.
    MaterialDivider(
        modifier = Modifier.padding(top = 24.dp, bottom = 28.dp),
        color = MaterialTheme.colors.dividerColor,
        thickness = 1.dp
    )
    // promoId is passed on as the promo's completion argument, and taps go to
    // dynamicOnboardingOnClick.
    DynamicOnboardingPromo(
        completion = promoId,
        onClick = dynamicOnboardingOnClick
    )
}
