/*
 * Shows the shared toolbar logo, which the FAQ toolbar places as its center logo.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarLogo

internal object ComposableSingletonsFaqNameProtectionScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarLogo()
    }
}
