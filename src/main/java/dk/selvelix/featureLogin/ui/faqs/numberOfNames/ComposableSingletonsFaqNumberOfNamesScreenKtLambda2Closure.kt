/*
 * Composable list item for the number-of-names FAQ. It draws, top to bottom, a 20dp gap, a Lottie
 * illustration, a 25dp gap, and then a title and subtitle. Being a single object, every use shares
 * the same lambda instance.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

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
import dk.selvelix.coreUi.lottie.LottieAnimations
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts

internal object ComposableSingletonsFaqNumberOfNamesScreenKtLambda2Closure : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(20.dp))
        // Fixed at 271dp tall and stretched to the full width, so the space it takes does not
        // depend on the animation's own size.
        LottieAnimations(
            R.raw.faq_form_illustration_invoice_name,
            Modifier.height(271.dp).fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        // Both strings are read from resources during composition, so they follow the current
        // locale and configuration.
        val title = stringResource(R.string.faq_number_of_names_on_invoice_title)
        val subtitle = stringResource(R.string.faq_number_of_names_on_invoice_subtitle)
        // The 52dp horizontal inset narrows the text block relative to the full-width
        // illustration.
        FaqDescriptionTexts(
            Modifier.padding(horizontal = 52.dp),
            title,
            subtitle
        )
    }
}
