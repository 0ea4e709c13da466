/*
 * Draws one current-price card inside a BoxWithConstraints: a moving gradient background, a title
 * with the hour of the shown price, the price with an arrow, and a slider over every item's hour.
 * The slider reports gradient changes through onGradientChange into offsetState, and the next
 * recomposition reads that state to draw the background. The background is composed before the
 * Column so it sits behind it. It also needs the Column's measured width, so it only appears once
 * the first size change has set widthState above zero.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import content.ContentList
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.positionText
import dk.selvelix.coreUi.text.rememberTextMetrics
import dk.selvelix.coreUi.utils.dpToPixels
import dk.selvelix.coreUi.utils.toPixels
import intensity.IntensityData
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import app.overview2.Value
import theme.priceTextColor
import theme.priceTitleStyle
import theme.priceValueStyle
import theme.shadowColor

internal class CurrentPriceItemCurrentPriceItemClosure1x2(
    private val offsetState: MutableState<IntensityData?>,
    private val priceData: Value,
    private val items: ContentList<Value>,
    private val index: Int,
    private val onValueChange: (Int) -> Unit,
    private val stateFlags: Int,
    private val extraFlags: Int
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) = with(scope) {
        // Column width in pixels, written by onSizeChanged; it stays 0 until the first
        // measurement, which keeps the background from being drawn without a width.
        val widthState = remember { mutableStateOf(0) }
        val offsetData = offsetState.value
        if (offsetData != null) {
            if (widthState.value > 0) {
                // Converts the pixel width to dp, e.g. 720 px at density 2 gives 360, and passes
                // it in the copied data next to the box's maxWidth in dp.
                val widthDp = with(LocalDensity.current) { widthState.value.toDp() }.value
                GradientMovingBackground(
                    offsetData.copy(widthDp = widthDp),
                    maxWidth.value
                )
            }
        }
        Column(
            modifier = Modifier
                .onSizeChanged { widthState.value = it.width }
                .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // One shadow shared by the title and the price: 15% alpha, shifted down 1sp and
            // blurred 2sp, both converted to pixels for the current density.
            val shadow = Shadow(
                color = MaterialTheme.colors.shadowColor.copy(alpha = 0.15f),
                offset = Offset(0f, 1.sp.toPixels()),
                blurRadius = 2.sp.toPixels()
            )
            val textMetrics = rememberTextMetrics(52)
            // The title shows the hour of priceData.time as two digits, e.g. hour 7 becomes 07;
            // toLocalDateTime keeps the clock time in the string's own offset rather than
            // converting it to the device zone.
            Text(
                text = stringResource(
                    R.string.current_price_module_price_title,
                    ZonedDateTime.parse(priceData.time).toLocalDateTime().hour.toString().padStart(2, '0')
                ),
                modifier = Modifier
                    .padding(horizontal = 61.dp)
                    .positionText(textMetrics, VerticalPosition.TOP),
                color = MaterialTheme.colors.priceTextColor,
                style = MaterialTheme.typography.priceTitleStyle.copy(shadow = shadow)
            )
            Row(
                modifier = Modifier
                    .padding(vertical = 43.dp)
                    .positionText(textMetrics, VerticalPosition.BOTTOM)
            ) {
                Text(
                    text = priceData.price,
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = MaterialTheme.colors.priceTextColor,
                    style = MaterialTheme.typography.priceValueStyle.copy(shadow = shadow)
                )
                // 6.dp rounded to whole pixels, e.g. 12 at density 2; alignBy matches this line on
                // the arrow to the price's FirstBaseline in the Row.
                val arrowOffset = 6.dpToPixels().roundToInt()
                Image(
                    painter = painterResource(R.drawable.icon_currentprice_arrow),
                    contentDescription = null,
                    // Puts the arrow's bottom edge below the price baseline by arrowOffset pixels
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .alignBy { it.measuredHeight - arrowOffset }
                )
            }
            // Keying on the item count discards everything remembered inside this block when the
            // number of items changes, so the slider starts fresh instead of keeping state from a
            // list of a different length.
            key(items.size) {
                // Each item becomes a pair of its intensity and its two-digit hour, in the same
                // order as items, so positions line up with index.
                val hourIntensities = items.map { item ->
                    Pair(
                        item.intensity,
                        ZonedDateTime.parse(item.time).toLocalDateTime().hour.toString().padStart(2, '0')
                    )
                }
                // Selections go straight to onValueChange, while gradient updates are stored in
                // offsetState, which recomposes the card and moves the background drawn above.
                CurrentPriceSlider(
                    items = hourIntensities,
                    selectedIndex = index,
                    onSelect = { selected -> onValueChange(selected) },
                    stateFlags = stateFlags,
                    extraFlags = extraFlags,
                    onGradientChange = { offsetState.value = it }
                )
            }
        }
    }
}
