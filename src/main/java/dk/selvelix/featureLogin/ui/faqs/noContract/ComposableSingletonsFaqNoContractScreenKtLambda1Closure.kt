/*
 * Shared singleton composable lambda that draws the toolbar logo. It keeps no state, so one
 * instance serves every use.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarLogo

internal object ComposableSingletonsFaqNoContractScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarLogo()
    }
}
