/*
 * A composable function object that draws the shared Toolbar with an empty title and zero ambient
 * elevation.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.Toolbar

internal class ComposableSingletonsIntroductionScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Toolbar(
            title = "",
            ambientElevation = 0
        )
    }
}
