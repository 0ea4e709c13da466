/*
 * Draws the overview toolbar for the error state. Its title is the overview tab string, its title
 * colour is the theme's toolbarColor, and its elevation is 0.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import theme.toolbarColor

internal object ComposableSingletonsErrorStateKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Toolbar(
            title = stringResource(R.string.tabbar_overview),
            titleColor = MaterialTheme.colors.toolbarColor,
            elevation = 0,
        )
    }
}
