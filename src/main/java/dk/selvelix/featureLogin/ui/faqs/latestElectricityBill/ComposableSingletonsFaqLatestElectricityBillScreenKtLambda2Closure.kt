/*
 * Renders one lazy-list item for the latest electricity bill FAQ. It stacks a 20 dp gap, a Lottie
 * illustration from a raw resource, a 25 dp gap, and a title and subtitle read from string
 * resources. The item scope parameter is unused, so layout comes only from the fixed modifiers.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts

internal object ComposableSingletonsFaqLatestElectricityBillScreenKtLambda2Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
        // The composition loads asynchronously, so value is null at first and this block
        // recomposes once the file is parsed.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.faq_form_illustration_invoice_default)
        ).value
        // FillWidth scales the animation to the full width inside a fixed 271 dp height.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.height(271.dp).fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(modifier = Modifier.height(25.dp))
        val title = stringResource(R.string.faq_find_electricity_invoice_title)
        val subtitle = stringResource(R.string.faq_find_electricity_invoice_subtitle)
        // The 52 dp horizontal inset applies only to the texts, so the illustration stays full
        // width.
        FaqDescriptionTexts(Modifier.padding(horizontal = 52.dp), title, subtitle)
    }
}
