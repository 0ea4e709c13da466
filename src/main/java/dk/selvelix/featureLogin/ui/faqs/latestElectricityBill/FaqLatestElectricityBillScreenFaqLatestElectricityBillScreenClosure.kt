/*
 * Draws the top bar of the screen: the shared toolbar surface with the logo as its title and a
 * back icon that calls the stored callback. The bar's background colour and elevation come from
 * the animation state passed in.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface

internal class FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure(
    private val toolbarAnimationState: ToolbarAnimationState,
    private val onBackClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarSurface(
            title = ComposableSingletonsFaqLatestElectricityBillScreenKtLambda1Closure,
            navigationIcon = { ToolbarNavigationIcon(onBackClick = onBackClick) },
            animateBackgroundColor = toolbarAnimationState.animateBackgroundColor().value,
            tonalElevation = toolbarAnimationState.animateElevation().value
        )
    }
}
