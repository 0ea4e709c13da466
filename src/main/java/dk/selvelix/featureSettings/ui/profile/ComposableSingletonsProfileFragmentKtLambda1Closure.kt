/*
 * A reusable composable lambda object that, when invoked, renders HomeProfileLabel with no
 * arguments.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfileFragmentKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeProfileLabel()
    }

}
