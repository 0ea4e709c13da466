/*
 * Draws the scaffold's app bar as a toolbar surface in the toolbar background color, holding the
 * logo lambda and raised by an elevation from the shared toolbar animation state.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import theme.toolbarBackground

internal class SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure(
    private val appBar: ToolbarAnimationState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The value is read during composition, so the surface recomposes as the elevation
        // animates.
        val elevation = appBar.animateElevation().value
        ToolbarSurface(
            content = ComposableSingletonsSimpleRedLogoScaffoldKtLambda1Closure,
            backgroundColor = MaterialTheme.colors.toolbarBackground,
            elevation = elevation
        )
    }
}
