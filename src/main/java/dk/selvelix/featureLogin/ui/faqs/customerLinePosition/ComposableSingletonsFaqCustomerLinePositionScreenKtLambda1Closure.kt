/*
 * A parameterless composable kept as one shared object that draws the toolbar logo.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal object ComposableSingletonsFaqCustomerLinePositionScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
