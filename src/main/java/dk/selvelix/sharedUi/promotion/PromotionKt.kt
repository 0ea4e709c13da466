/*
 * Draws a promotion card in Compose and converts domain promotions into the UI model it displays.
 * PromotionItem stacks several layers in a rounded, shadowed box with a fixed aspect ratio: a
 * background image, an optional gradient overlay, a scrollable title and subtitle area, and a
 * full-width button at the bottom. Text alignment comes from the promotion's style, and that
 * alignment then selects the overlay, the vertical arrangement, the paddings and the baseline
 * spacing. toPromotionData builds that model from AppSwitch and Link promotions and throws for any
 * other kind.
 */
package dk.selvelix.sharedUi.promotion

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedEntities.domain.promotion.Style
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.coreUi.theme.onPromotionOverlay
import dk.selvelix.coreUi.theme.promotionOverlay
import dk.selvelix.coreUi.theme.promotionSubtitle
import dk.selvelix.coreUi.theme.promotionTitle
import app.promotion.AppSwitch
import app.promotion.Link
import app.promotion.Promotion

/**
 * Renders one promotion card filling the given width. Clicks on the bottom button are forwarded to
 * onButtonClicked. Card content is read only from data.
 */
@Composable
fun PromotionItem(
        modifier: Modifier, data: PromotionData, onButtonClicked: () -> Unit
) {

    // Alignment is the single switch for every style-dependent choice below. This is a `when`
    // expression without an else, so any new PromotionData.Style value must be added here.
    val alignment = when(data.style) {
        PromotionData.Style.LEADING -> TextAlign.Start
        PromotionData.Style.CENTER -> TextAlign.Center
    }

    // The width fills the parent and aspectRatio derives the height as width divided by the ratio,
    // so a card 360dp wide is about 463dp tall. The 14dp shadow radius matches the 14dp corner
    // clip used on the image and the overlay.
    Box(
            modifier = modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .aspectRatio(0.77676535f)
                    .advancedShadowShape(
                            radius = 14.dp,
                            alpha = 0.35f,
                            blurRadius = 12.dp,
                            offsetY = 4.dp
                    ), contentAlignment = Alignment.Center
    ) {

        // Start with optional background image
        when (val imageDrawable = data.image) {
            is PromotionData.Image.Remote.Background -> Image(
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(14.dp)),
                    painter = painterResource(R.drawable.selvelix_promo_bg),
                    contentDescription = null)
            is PromotionData.Image.Remote -> {
                // Coil loads the URL asynchronously. The placeholder drawable is shown while the
                // image loads, when loading fails, and when the model is null. The Background case
                // above never reaches this branch and always shows the bundled drawable instead.
                AsyncImage(
                        model = imageDrawable.url,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(14.dp)),
                        placeholder = painterResource(R.drawable.placeholder),
                        error = painterResource(R.drawable.placeholder),
                        fallback = painterResource(R.drawable.placeholder),
                        contentScale = ContentScale.Crop,
                )
            }
        }

        // Only the leading style gets a gradient. It is transparent over the top 34%, reaches 0.49
        // alpha at 64% and 0.76 at the bottom edge, darkening the area behind the bottom-aligned
        // text. The centered style draws no overlay.
        val overlayModifier = when (alignment) {
            TextAlign.Start -> Modifier.background(
                    brush = Brush.verticalGradient(
                            0f to MaterialTheme.colors.promotionOverlay.copy(alpha = 0f),
                            0.34f to MaterialTheme.colors.promotionOverlay.copy(alpha = 0f),
                            0.64f to MaterialTheme.colors.promotionOverlay.copy(alpha = 0.49f),
                            1.0f to MaterialTheme.colors.promotionOverlay.copy(alpha = 0.76f)
                    ),
                    shape = RoundedCornerShape(14.dp)
            )
            else -> Modifier
        }
        // This column splits the card into the text area and the button. The overlay is applied
        // here so it covers both.
        Column(
                modifier = Modifier.fillMaxSize().then(overlayModifier),
        ) {

            // weight(1f) gives the text all the height the button leaves free. verticalScroll lets
            // long text scroll inside that space instead of pushing the button out of the card.
            // The leading style stacks the text at the bottom, just above the button; the centered
            // style stacks it from the top.
            Column(
                    modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                    verticalArrangement = if (alignment == TextAlign.Start) Arrangement.Bottom else Arrangement.Top
            ) {

                // The title and subtitle share one spacing value, 34dp for the leading style and
                // 39dp for the centered style. Because both use it, the gap between their
                // baselines stays consistent.
                val baselineSpacing = rememberBaselineSpacing(
                        if (alignment == TextAlign.Start) 34.dp else 39.dp)

                // A null title emits no Text. Padding is asymmetric: the leading style uses 30dp
                // at the start and 74dp at the end, which keeps the headline away from the right
                // edge. The centered style uses a nearly even 51dp and 53dp.
                data.title?.let {
                    Text(
                            text = it,
                            modifier = Modifier
                                    .paddingFromBaseline(top = 71.dp)
                                    .verticalBaselineSpacing(
                                            baselineSpacing, VerticalPosition.TOP,
                                    )
                                    .padding(
                                            PaddingValues(
                                                    start = if (alignment == TextAlign.Start) 30.dp else 51.dp,
                                                    end = if (alignment == TextAlign.Start) 74.dp else 53.dp
                                            )
                                    ),
                            color = MaterialTheme.colors.onPromotionOverlay,
                            style = MaterialTheme.typography.promotionTitle.copy(
                                    lineBreak = LineBreak.Heading
                            ),
                            textAlign = alignment
                    )
                }



                // A null subtitle emits no Text. Its bottom baseline sits 26dp from the bottom of
                // its slot, and it is drawn at 80% opacity over the same foreground color as the
                // title.
                data.subtitle?.let { it2 ->
                    Text(
                            text = it2,
                            modifier = Modifier
                                    .paddingFromBaseline(bottom = 26.dp)
                                    .verticalBaselineSpacing(
                                            baselineSpacing, VerticalPosition.BOTTOM,
                                    )
                                    .padding(
                                            PaddingValues(
                                                    start = if (alignment == TextAlign.Start) 30.dp else 58.dp,
                                                    end = if (alignment == TextAlign.Start) 32.dp else 60.dp
                                            )
                                    )
                                    .alpha(0.8f),
                            color = MaterialTheme.colors.onPromotionOverlay,
                            style = MaterialTheme.typography.promotionSubtitle.copy(
                                    lineBreak = LineBreak.Heading
                            ),
                            textAlign = alignment
                    )
                }
            }

            // onButtonClicked button
            PrimaryButton(
                    data.buttonTitle, modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            start = 30.dp, end = 30.dp, bottom = 34.dp,
                    ), onClick = remember(onButtonClicked) {
                // The handler is remembered with onButtonClicked as the key. A new wrapper is
                // built only when a different callback is passed, not on every recomposition.
                PromotionPromotionItemClosure1x1x2x1(onButtonClicked)
            }
            )
        }
    }

}

/**
 * Each supported promotion type copies its texts and button title directly. The image URL is
 * wrapped as a Remote image, so these cards always load through Coil and never get the bundled
 * background. Any promotion that is neither AppSwitch nor Link throws IllegalArgumentException,
 * with the promotion included in the message.
 */
internal fun Promotion.toPromotionData(): PromotionData = when (this) {
    is AppSwitch -> PromotionData.AppSwitch(
            fallbackURL = this.fallbackURL,
            appURL = this.appURL,
            buttonTitle = this.buttonTitle,
            image = PromotionData.Image.Remote(this.imageURL),
            subtitle = this.subtitle,
            title = this.title,
            style = when (this.style) {
                // The domain style maps one-to-one onto the UI style. Because this `when` has no
                // else, a new domain style must be added here.
                Style.LEADING -> PromotionData.Style.LEADING
                Style.CENTER -> PromotionData.Style.CENTER
            })
    is Link -> PromotionData.Link(
            actionURL = this.actionURL,
            buttonTitle = this.buttonTitle,
            image = PromotionData.Image.Remote(this.imageURL),
            subtitle = this.subtitle,
            title = this.title,
            style = when (this.style) {
                // This is the same style mapping as for AppSwitch, and both must be kept in step.
                Style.LEADING -> PromotionData.Style.LEADING
                Style.CENTER -> PromotionData.Style.CENTER
            })
    else -> throw IllegalArgumentException("Unknown promotion: $this")
}
