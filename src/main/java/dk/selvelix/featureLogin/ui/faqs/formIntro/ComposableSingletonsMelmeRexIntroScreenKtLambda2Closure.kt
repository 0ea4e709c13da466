/*
 * Renders one lazy-list item as a vertical run: a 20 dp gap, a full-width illustration, a 25 dp
 * gap, then a title and subtitle passed to FaqDescriptionTexts. The object implements the
 * composable function type over LazyItemScope, so it can be handed to a lazy list as item content;
 * the scope argument is unused.
 */
package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureLogin.ui.faqs.composable.FaqDescriptionTexts

// List item showing the illustration and the "thank you for your patience" texts.
internal object ComposableSingletonsMelmeRexIntroScreenKtLambda2Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Spacer(Modifier.height(20.dp))
        // The null content description marks the image as decorative for accessibility services.
        Image(
            painterResource(R.drawable.faq_form_illustration_thanks),
            null,
            Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(25.dp))
        // Both strings are resolved during composition from the current resources.
        val title = stringResource(R.string.faq_thank_you_for_your_patience_title)
        val subtitle = stringResource(R.string.faq_thank_you_for_your_patience_subtitle)
        FaqDescriptionTexts(Modifier.padding(horizontal = 54.dp), title, subtitle)
    }
}
