/*
 * Composable no-argument function object that draws ToolbarSelvelixLogo; the screen uses it as its
 * toolbar title.
 */
package dk.selvelix.featureLogin.ui.forgotPincode.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal object ComposableSingletonsForgotPinCodeScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSelvelixLogo()
    }
}
