/*
 * Draws a Toolbar with an empty title and a navigation icon argument of 0, held in one shared
 * object.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.Toolbar

internal object ComposableSingletonsSummaryScreenKtLambda1Closure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Toolbar("", navigationIcon = 0)
    }
}
