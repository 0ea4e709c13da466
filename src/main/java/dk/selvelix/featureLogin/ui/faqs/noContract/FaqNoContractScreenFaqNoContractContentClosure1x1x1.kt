/*
 * Builds the scrollable body of the no-contract FAQ screen as one lazy list item. The item holds a
 * full-width background image, a title and subtitle, a call customer service button and an
 * electricity promotion card. Both click handlers come from the caller and are passed on unchanged
 * to the button and the promotion, so all behaviour stays with the caller.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts
import dk.selvelix.sharedUi.button.tertiaryButton
import dk.selvelix.sharedUi.promotion.PromotionData
import dk.selvelix.sharedUi.promotion.PromotionItem

internal class FaqNoContractScreenFaqNoContractContentClosure1x1x1(
    private val onCallClick: () -> Unit,
    private val onPromotionClick: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // All content sits in one item, so the list's first visible item scroll offset keeps
        // growing across the whole body instead of resetting at each element.
        scope.item {
            // FillBounds stretches the image to its bounds without keeping the aspect ratio. The
            // image is decorative, so it has no content description.
            Image(
                painterResource(R.drawable.welcome_view_background),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )
            // The negative 24 dp y offset draws the texts up over the bottom of the image. Offset
            // does not change the measured layout, so the spacing below is computed from the
            // unshifted position.
            FaqDescriptionTexts(
                modifier =
                    Modifier
                        .padding(horizontal = 52.dp)
                        .offset(y = (-24).dp),
                title = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_title),
                subTitle = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_subtitle),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The button fills the width, and padding of 24 dp on each side insets it from the
            // screen edges.
            tertiaryButton(
                text = stringResource(R.string.generic_call_customer_service),
                onClick = onCallClick,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            end = 24.dp,
                        ),
            )
            // This 32 dp gap separates the call button from the promotion card.
            Spacer(modifier = Modifier.height(32.dp))
            // The card uses the centered style with the remote background image, and taps on its
            // button are reported only through onPromotionClick.
            PromotionItem(
                data =
                    PromotionData.Link(
                        actionURL = "",
                        style = PromotionData.Style.CENTER,
                        title = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_title),
                        subtitle = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_subtitle),
                        buttonTitle = stringResource(R.string.faq_are_you_sure_you_are_a_selvelix_customer_electricity_promotion_button_title),
                        image = PromotionData.Image.Remote.Background,
                    ),
                onButtonClicked = onPromotionClick,
                modifier =
                    Modifier
                        .padding(
                            start = 17.dp,
                            end = 17.dp,
                            bottom = 16.dp,
                        ),
            )
        }
    }
}
