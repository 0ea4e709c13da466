package dk.selvelix.featureKillSwitch.ui

import androidx.compose.runtime.Composable
import killmessage.ShowKillMessage

/**
 * Draws the kill switch screen again for the given model.
 */
internal class KillSwitchScreenKillSwitchScreenClosure3(
    private val killSwitch: ShowKillMessage,
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call renders the screen for the stored model.
        KillSwitchScreen(killSwitch)
    }
}
