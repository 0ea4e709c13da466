/*
 * Compose building blocks for consumption screens: a card that shows a green energy breakdown in a
 * horizontally scrolling row with fading edges, a clickable summary card with a labelled value and
 * optional unit, a source item with an animated circular percentage ring, and a drawing Modifier
 * extension. In the breakdown card, one LazyListState is created in the Box and shared by the row
 * and both edge overlays. The overlays are declared after the row in the same Box, so they draw on
 * top of it. In the source item, a launched effect writes a saved target fraction, and an animated
 * float follows that target.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.coloredShadow
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.sharedUi.simpleGraphs.CircularProgressGraph
import dk.selvelix.sharedEntities.domain.consumption.EnergySource
import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.emphasisText
import dk.selvelix.coreUi.theme.primaryText
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.labelText
import dk.selvelix.coreUi.theme.unitText
import dk.selvelix.coreUi.theme.valueText

/**
 * A rounded card with a crossfading title and a LazyRow of the breakdown. When onClick is null,
 * clicking is disabled and the arrow icon is left out.
 */
@Composable
fun GreenEnergyBreakdownList(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    greenEnergyBreakdown: GreenEnergyBreakdown,
    title: String,
    style: TextStyle = MaterialTheme.typography.cardTitle,
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 30.dp)
) {
    // The shadow comes before clip, so the clip does not cut it off. Because clickable comes after
    // clip, its ripple stays inside the 14dp corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(alpha = 0.08f, borderRadius = 14.dp, shadowRadius = 3.dp, offsetY = 1.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(14.dp))
            .clickable(
                enabled = onClick != null,
                onClick = remember(onClick) { GreenEnergyBreakdownListGreenEnergyBreakdownListClosure1x1(onClick) }
            )
    ) {
        // The bottom padding is 0 because the LazyRow's contentPadding supplies the vertical gap
        // below the title.
        Row(modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)) {
            // When the title string changes, it fades over 500ms. The weight and 39dp end padding
            // leave room for the arrow, and alignBy(FirstBaseline) lines the title up with the
            // icon.
            Crossfade(
                targetState = title,
                modifier = Modifier
                    .weight(1f)
                    .alignBy(FirstBaseline)
                    .padding(end = 39.dp),
                animationSpec = tween(durationMillis = 500),
                label = "fading title"
            ) { currentTitle ->
                Text(text = currentTitle, style = style)
            }
            if (onClick != null) {
                // Both Row children use alignBy, so the icon's bottom edge (its measuredHeight)
                // sits on the title's first baseline.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.icon_button_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.alignBy { it.measuredHeight },
                    tint = MaterialTheme.colors.primaryText
                )
            }
        }
        // The overlays use matchParentSize, so they take the row's size without changing how the
        // Box is measured.
        Box(modifier = Modifier.fillMaxWidth()) {
            // The row scrolls this state, and both edge overlays read it.
            val listState = rememberLazyListState()
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = contentPadding,
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                content = remember(greenEnergyBreakdown) {
                    // Keyed on greenEnergyBreakdown, so the content lambda is rebuilt only when
                    // the breakdown is no longer equal to the previous one.
                    GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x2x1x1(greenEnergyBreakdown)
                }
            )
            // Fading edges over both ends of the scrollable row
            Box(modifier = Modifier.matchParentSize()) {
                // The 24dp fade distance is converted to pixels here and passed with listState to
                // the start overlay's layer block.
                val fadeDistancePx = dpToPx(24f)
                // This is the start overlay, 67dp wide. It is solid card colour for the first 12%
                // (about 8dp) and then fades to transparent, so items appear to dissolve under the
                // left edge.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .width(67.dp)
                        .graphicsLayer(
                            remember(listState, fadeDistancePx) {
                                // Remembered per listState and distance. With the block form of
                                // graphicsLayer, any state the block reads is read during the
                                // layer phase, not during composition.
                                GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x2x2x1x1(listState, fadeDistancePx)
                            }
                        )
                        .background(
                            Brush.horizontalGradient(
                                0f to MaterialTheme.colors.cardBackground,
                                0.12f to MaterialTheme.colors.cardBackground,
                                1f to MaterialTheme.colors.cardBackground.copy(alpha = 0f)
                            )
                        )
                )
                // derivedStateOf only notifies readers when the computed alpha changes, not on
                // every scrolled pixel. It has no remember keys because listState is itself
                // remembered in this Box.
                val endGradientAlpha by remember {
                    derivedStateOf(GreenEnergyBreakdownListGreenEnergyBreakdownListEndGradientAlphaClosure2x2x2x2x1(listState))
                }
                // This is the end overlay, which mirrors the start one. It goes from transparent
                // to card colour, and its alpha eases toward endGradientAlpha with the default
                // spring instead of jumping.
                Spacer(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .width(67.dp)
                        .graphicsLayer(
                            alpha = animateFloatAsState(
                                targetValue = endGradientAlpha,
                                label = "End Gradient Alpha Animation"
                            ).value
                        )
                        .background(
                            Brush.horizontalGradient(
                                0f to MaterialTheme.colors.cardBackground.copy(alpha = 0f),
                                1f to MaterialTheme.colors.cardBackground,
                                1f to MaterialTheme.colors.cardBackground
                            )
                        )
                )
            }
        }
    }
}

@Composable
fun SummaryItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unit: String? = null,
    showUnit: Boolean = false,
    onItemClicked: () -> Unit
) {
    // Six stacked shadows grow in radius and offset while falling in alpha (0.86dp at 0.07 up to
    // 31dp at 0.0197), building one soft shadow. All of them come before the background, so they
    // draw behind the card. Padding is applied last, so the whole padded area responds to clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .coloredShadow(alpha = 0.07f, borderRadius = 8.dp, shadowRadius = 0.86.dp, offsetY = 0.5.dp)
            .coloredShadow(alpha = 0.0503f, borderRadius = 8.dp, shadowRadius = 2.06.dp, offsetY = 1.2.dp)
            .coloredShadow(alpha = 0.0417f, borderRadius = 8.dp, shadowRadius = 3.88.dp, offsetY = 2.25.dp)
            .coloredShadow(alpha = 0.035f, borderRadius = 8.dp, shadowRadius = 6.92.dp, offsetY = 4.02.dp)
            .coloredShadow(alpha = 0.0283f, borderRadius = 8.dp, shadowRadius = 12.95.dp, offsetY = 7.52.dp)
            .coloredShadow(alpha = 0.0197f, borderRadius = 8.dp, shadowRadius = 31.dp, offsetY = 18.dp)
            .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onItemClicked)
            .padding(horizontal = 20.dp, vertical = 19.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A title label sits above the value row, separated by 6dp.
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.labelText,
                color = MaterialTheme.colors.primaryText
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Bottom alignment keeps the value and the unit, which use different text styles,
            // sitting on one line.
            Row(verticalAlignment = Alignment.Bottom) {
                // The Lottie composition value is null until the raw price resource has loaded.
                // Int.MAX_VALUE iterations keep the animation looping for as long as showUnit is
                // true.
                if (showUnit) {
                    LottieAnimation(
                        composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.price)).value,
                        iterations = Int.MAX_VALUE
                    )
                }
                // While the animation runs, the value and unit texts are kept invisible
                Text(
                    text = value,
                    style = MaterialTheme.typography.valueText,
                    color = MaterialTheme.colors.emphasisText.copy(alpha = if (showUnit) 0f else 1f)
                )
                // The unit is drawn at 0.5 alpha normally and at 0 when showUnit is true. It still
                // takes its space, so the row width does not change between the two states.
                if (unit != null) {
                    Text(
                        text = unit,
                        modifier = Modifier.padding(start = 8.dp),
                        style = MaterialTheme.typography.unitText,
                        color = MaterialTheme.colors.emphasisText.copy(alpha = if (!showUnit) 0.5f else 0f)
                    )
                }
            }
        }
        // The weighted spacer pushes the arrow to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.icon_button_arrow_right),
            contentDescription = null,
            tint = MaterialTheme.colors.primaryText
        )
    }
}

/**
 * Shows a source's percentage as a 69dp ring that fills over time, with the source name below it.
 */
@Composable
fun GreenEnergySourceItem(energySource: EnergySource) {
    // The target is saved across recreation. After a restore, animateFloatAsState starts from the
    // saved value, so the ring does not refill from empty.
    val animProgress = rememberSaveable(Unit) { mutableFloatStateOf(0f) }
    // Progress moves linearly toward the target over 650ms. On the very first composition the
    // target is 0, so the ring grows from empty.
    val progress by animateFloatAsState(
        targetValue = animProgress.floatValue,
        animationSpec = tween(durationMillis = 650, easing = LinearEasing),
        label = "Progress Animation"
    )
    // Runs again whenever percentage changes. A null percentage counts as 0, and for example 45
    // becomes 0.45.
    LaunchedEffect(energySource.percentage) {
        animProgress.floatValue = (energySource.percentage ?: 0) / 100f
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressGraph(
            size = 69.dp,
            progress = progress,
            strokeWidth = 1.dp
        ) {
            // The label shows the raw percentage, not the animated progress, so the number is
            // final at once while the ring is still filling.
            Text(text = "${energySource.percentage ?: 0}%")
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = energySource.name,
            style = MaterialTheme.typography.labelText,
            color = MaterialTheme.colors.primaryText
        )
    }
}

/**
 * Draws behind the modified content using a closure built from the stroke width, corner radius and
 * colour. It adds nothing to the layout size.
 */
fun Modifier.dashedBorder(strokeWidth: Dp, cornerRadius: Dp, color: Color): Modifier =
    drawBehind(SummaryItemDashedBorderClosure(strokeWidth, cornerRadius, color))
