/*
 * Draws the about-the-app drawable at a fixed size as a parameterless composable singleton, with
 * no accessibility description.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R

/** The about-the-app icon image. */
internal object ComposableSingletonsIconContentKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fixed 27.37 by 25.66 dp size keeps the image's box constant, whatever the drawable's
        // own dimensions are.
        Image(
            painter = painterResource(id = R.drawable.ic_about_app),
            contentDescription = null,
            modifier =
                Modifier.size(width = 27.37.dp, height = 25.66.dp),
        )
    }
}
