/*
 * Lays out up to three price cards (cheapest, current, most expensive) in one shadowed, bordered
 * panel; each card is drawn by PriceCard and passes its PriceCardData back through onClick.
 * PriceCards decides which cards exist from the nullable fields of PriceSummaryState. It gives
 * each slot its own clip shape, so rounded corners appear only at the top and bottom of the panel.
 * While loading is true every card is marked highlighted, which turns off its click handling.
 */
package app.pricedetails

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.dropShadow
import model.PriceSummaryState
import app.pricing.PriceCardData
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardBorder

/**
 * One tappable row with an icon, a title and the card's price; clipShape decides which corners of
 * the row are rounded.
 */
@Composable
fun PriceCard(
    modifier: Modifier = Modifier,
    title: String,
    highlighted: Boolean,
    data: PriceCardData,
    resId: Int,
    clipShape: Shape,
    onClick: (PriceCardData) -> Unit,
) {
    // The padding comes after clickable, so the whole padded row takes taps, not just its content;
    // a highlighted card ignores taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(clipShape)
            .clickable(enabled = !highlighted) { onClick(data) }
            .padding(start = 16.dp, top = 19.dp, end = 20.dp, bottom = 19.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colours instead of tinting it.
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // Fades over 500 ms each time the data object changes; only card.price comes from the new
        // value, while the title stays the caller's.
        Crossfade(targetState = data, animationSpec = tween(500)) { card ->
            Column {
                Text(text = title)
                Text(text = card.price)
            }
        }
    }
}

@Composable
fun PriceCards(
    modifier: Modifier = Modifier,
    loading: Boolean,
    state: PriceSummaryState?,
    onClick: (PriceCardData) -> Unit,
) {
    // animateContentSize animates the panel's height when cards appear or vanish as the state
    // fields turn null or non-null.
    Column(
        modifier = modifier
            .dropShadow(alpha = 0.1f, cornerRadius = 8.dp, blurRadius = 18.dp, offsetY = 4.dp)
            .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp))
            .border(0.5.dp, MaterialTheme.colors.cardBorder, RoundedCornerShape(8.dp))
            .animateContentSize()
    ) {
        // With a null state every field reads as null, so the panel renders with no cards.
        val cheapContent = state?.cheapest
        if (cheapContent != null) {
            // Top slot: only the top corners are rounded, to match the panel.
            PriceCard(
                title = stringResource(R.string.Consumption_Price_details_cheapest_time),
                highlighted = loading,
                data = cheapContent,
                resId = R.drawable.icon_price_overview_lowest,
                clipShape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                onClick = onClick,
            )

            Divider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.cardBorder
            )
        }

        val currentContent = state?.current
        if (currentContent != null) {
            // Middle slot: square corners on every side.
            PriceCard(
                title = stringResource(R.string.Consumption_Price_details_current_time),
                highlighted = loading,
                data = currentContent,
                resId = R.drawable.icon_price_overview_current,
                clipShape = RoundedCornerShape(0.dp),
                onClick = onClick,
            )

            Divider(
                modifier = Modifier
                    .height(0.5.dp)
                    .fillMaxWidth(),
                color = MaterialTheme.colors.cardBorder
            )
        }

        val highestContent = state?.highest
        if (highestContent != null) {
            // Bottom slot: rounded bottom corners and no divider after it.
            PriceCard(
                title = stringResource(R.string.Consumption_Price_details_most_expensive_time),
                highlighted = loading,
                data = highestContent,
                resId = R.drawable.icon_price_overview_highest,
                clipShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
                onClick = onClick,
            )
        }
    }
}
