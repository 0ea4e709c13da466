/*
 * Supplies the only list item of the name and address protection FAQ. It shows an illustration set
 * between fixed spacers, followed by a title and a subtitle taken from string resources. The
 * content list adds it as its single item, so everything above the buttons scrolls as one block.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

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

internal object ComposableSingletonsFaqNameProtectionScreenKtLambda2Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(
            Modifier.height(
                20.dp
            )
        )
        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painterResource(
                R.drawable.faq_form_illustration_protected_address
            ),
            null,
            Modifier.fillMaxWidth()
        )
        Spacer(
            Modifier.height(
                25.dp
            )
        )
        // The 52dp horizontal inset narrows only the texts; the image above still spans the full
        // width.
        FaqDescriptionTexts(
            Modifier.padding(
                horizontal = 52.dp
            ),
            stringResource(
                R.string.faq_name_address_protection_title
            ),
            stringResource(
                R.string.faq_name_address_protection_subtitle
            )
        )
    }
}
