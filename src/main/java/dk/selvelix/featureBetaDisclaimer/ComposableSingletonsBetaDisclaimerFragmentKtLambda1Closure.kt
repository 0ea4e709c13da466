/*
 * Renders the disclaimer title as one lazy-list item. The title is a localized string turned to
 * upper case and drawn with the shared title style and a fixed colour.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import strings.localizedString
import typography.titleTextStyle

internal val ComposableSingletonsBetaDisclaimerFragmentKtLambda1Closure: @Composable LazyItemScope.() -> Unit = {
    val uppercase: String = localizedString(dk.selvelix.R.string.beta_disclaimer_title).uppercase()
    Text(
        text = uppercase,
        modifier = Modifier.padding(24.dp, 24.dp, 24.dp, 13.dp),
        color = Color(0xFF369993),
        style = titleTextStyle(MaterialTheme.typography)
    )
}
