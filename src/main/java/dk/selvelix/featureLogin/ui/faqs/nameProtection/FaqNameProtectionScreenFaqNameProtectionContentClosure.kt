/*
 * Builds the FAQ screen's top app bar, with the shared toolbar logo in the center and a back icon
 * that forwards to onBackClick. Icon color and elevation are read from appBarState's state values
 * during composition, so the bar redraws when they change.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface

internal class FaqNameProtectionScreenFaqNameProtectionContentClosure(
    private val appBarState: ToolbarAnimationState,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSurface(
            centerLogo = ComposableSingletonsFaqNameProtectionScreenKtLambda1Closure,
            navigationIcon = {
                // Back button
                ToolbarNavigationIcon(
                    onBackClick = onBackClick
                )
            },
            iconColor =
            appBarState.iconColor().value,
            elevation =
            appBarState.elevation().value
        )
    }
}
