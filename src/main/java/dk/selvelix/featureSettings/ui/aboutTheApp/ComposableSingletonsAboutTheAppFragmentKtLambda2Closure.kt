/*
 * Provides a single stateless composable, held as a singleton object, that draws the about
 * screen's title as one lazy list item. The LazyItemScope it receives is never used.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import theme.defaultTextStyle

/** Centered title item of the about screen. */
internal object ComposableSingletonsAboutTheAppFragmentKtLambda2Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Because fillMaxWidth comes before padding, the 45 dp inset applies on each side inside
        // the full row width, so the centred text wraps within the width minus 90 dp.
        Text(
            text = stringResource(id = R.string.settings_about_title),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 45.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.defaultTextStyle,
        )
    }
}
