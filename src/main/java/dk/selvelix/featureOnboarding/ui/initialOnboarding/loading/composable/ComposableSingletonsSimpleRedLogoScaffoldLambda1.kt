/*
 * A shared composable lambda that draws only the toolbar logo, passed as content to the scaffold's
 * toolbar surface.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal object ComposableSingletonsSimpleRedLogoScaffoldKtLambda1Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
