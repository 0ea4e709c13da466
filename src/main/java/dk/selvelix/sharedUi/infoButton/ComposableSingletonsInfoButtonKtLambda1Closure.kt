/*
 * Holds one composable lambda that draws the info icon, tinted with the theme's icon tint and
 * labelled "InfoButton" for accessibility.
 */
package dk.selvelix.sharedUi.infoButton

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import dk.selvelix.R
import themecolors.iconTint

internal object ComposableSingletonsInfoButtonKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "InfoButton",
            tint = MaterialTheme.colors.iconTint(),
        )
    }
}
