/*
 * Shows a full-width rounded card that says whether prices include tax, with an info icon and, on
 * newer Android versions, a GyroscopeImage shimmer behind it. Taps reach onclick only when
 * enabled. A null selected hides the text but keeps its space.
 */
package app.pricedetails

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.gyroscopeImage.GyroscopeImage
import dk.selvelix.coreUi.theme.accent
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.cardBorder
import dk.selvelix.coreUi.theme.outline
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.indicatorLabel

/**
 * The expression body creates one 8 dp shape through let, so the background, border and clip all
 * share the same corners.
 */
@Composable
fun TaxIndicator(
    modifier: Modifier = Modifier,
    selected: Boolean?,
    enabled: Boolean,
    onclick: () -> Unit,
) = RoundedCornerShape(8.dp).let { shape ->
    Box(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.cardBackground, shape)
            .border(0.5.dp, MaterialTheme.colors.cardBorder, shape)
            .clip(shape)
            .clickable(enabled = enabled) { onclick() }
    ) {
        // Runs only above API 27 (O_MR1), that is from API 28; matchParentSize fits the image to
        // the Box without making the Box larger.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) GyroscopeImage(
            modifier = Modifier.matchParentSize(),
            imageResId = R.drawable.pricetax_shimmer
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The disabled state shows as an outline-coloured icon instead of the accent colour.
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.padding(start = 14.dp, top = 13.dp, end = 11.dp, bottom = 13.dp),
                tint = if (!enabled) MaterialTheme.colors.outline else MaterialTheme.colors.accent,
            )
            // Alpha 0 for a null selected keeps the text laid out, so the card's height stays the
            // same when the value arrives; true picks the tax-included text, and false or null the
            // other text.
            Text(
                modifier = Modifier.alpha(if (selected == null) 0f else 1f),
                text = stringResource(
                    if (selected == true) R.string.overview_modules_tax_indicator_title_tax_included
                    else R.string.overview_modules_tax_indicator_title_tax_not_included
                ),
                style = MaterialTheme.typography.indicatorLabel,
                color = MaterialTheme.colors.textPrimary
            )
        }
    }
}
