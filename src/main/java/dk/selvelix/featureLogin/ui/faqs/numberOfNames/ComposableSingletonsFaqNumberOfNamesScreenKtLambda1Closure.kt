/*
 * Singleton composable lambda with no parameters that only draws the toolbar logo.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal object ComposableSingletonsFaqNumberOfNamesScreenKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
