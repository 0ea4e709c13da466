/*
 * Draws a toolbar navigation icon that calls onBack, using the state from
 * ToolbarDefaults.navigationState().
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedUi.appBar.ToolbarKt
import toolbar.ToolbarDefaults

internal class GraphSettingsScreenGraphSettingsScreenClosure1x1(
    val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Skips when p2 masked with 0xb is 2 and the composer is skipping: p2 of 2 skips, p2 of 3
        // redraws.
        if ((p2 and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val navigationState = ToolbarDefaults.navigationState()
            ToolbarKt.ToolbarNavigationIcon(onBack, null, navigationState, null, 0L, composer, 0, 26)
        }
    }
}
