/*
 * Fills one lazy-list item with an animated illustration followed by the FAQ title and subtitle,
 * separated by fixed vertical gaps.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.LottieImages
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts

internal object ComposableSingletonsFaqCustomerLinePositionScreenKtLambda2Closure :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Spacer(Modifier.height(20.dp))
        // Fixed at 271 dp tall and the full item width, it sits between a 20 dp gap above and a 25
        // dp gap below.
        LottieImages(
            R.raw.faq_form_illustration_invoice_two_persons,
            Modifier
                .height(271.dp)
                .fillMaxWidth(),
        )
        Spacer(Modifier.height(25.dp))
        // Both strings are resolved from resources during composition, so they follow the current
        // configuration.
        val title = stringResource(R.string.faq_customer_line_position_on_invoice_title)
        val subTitle = stringResource(R.string.faq_customer_line_position_on_invoice_subtitle)
        // The 52 dp horizontal padding keeps the centred texts narrower than the full-width image
        // above them.
        FaqDescriptionTexts(
            modifier = Modifier.padding(horizontal = 52.dp),
            title = title,
            subTitle = subTitle,
        )
    }
}
