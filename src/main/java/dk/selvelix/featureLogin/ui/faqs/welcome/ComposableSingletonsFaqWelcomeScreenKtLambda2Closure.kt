/*
 * Lazy-list item content for the FAQ welcome screen. It lays out a top spacer, a full-width
 * illustration and a second spacer, then the intro title and subtitle drawn through
 * FaqDescriptionTexts. It holds no state, so one object instance serves every composition.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.n0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts
import me.toTextStyle

internal object ComposableSingletonsFaqWelcomeScreenKtLambda2Closure : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))

        // A null contentDescription makes accessibility services treat the illustration as
        // decorative and skip it.
        Image(
            painter = painterResource(R.drawable.faq_form_illustration_welcome),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(25.dp))

        // Both strings are resolved during composition, so they follow the current configuration,
        // such as the locale.
        val header = stringResource(R.string.faq_intro_page_title)
        val subhead = stringResource(R.string.faq_intro_page_subtitle)

        // Text is inset 52dp on each side. Its style is whatever n0_2.b.current yields at this
        // point in the tree, passed through toTextStyle.
        FaqDescriptionTexts(
            Modifier.padding(horizontal = 52.dp),
            header,
            subhead,
            n0_2.b.current.toTextStyle(),
        )
    }
}
