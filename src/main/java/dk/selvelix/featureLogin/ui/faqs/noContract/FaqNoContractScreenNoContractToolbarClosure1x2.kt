/*
 * Navigation icon slot for the toolbar that draws the shared back icon and passes each tap
 * straight to onBackClick.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon

internal class FaqNoContractScreenNoContractToolbarClosure1x2(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarNavigationIcon(
            onClick = onBackClick,
        )
    }
}
