/*
 * Supplies the verification screen's toolbar title as one shared composable object that draws the
 * logo.
 */
package dk.selvelix.featureLogin.ui.verification.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

/**
 * As an object, the same instance is reused on every recomposition.
 */
internal object ComposableSingletonsLoginVerificationScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
