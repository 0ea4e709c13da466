/*
 * Stateless composable object that emits only ToolbarLogo, so every caller shares one instance.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarLogo

internal object ComposableSingletonsFaqWelcomeScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarLogo()
    }
}
