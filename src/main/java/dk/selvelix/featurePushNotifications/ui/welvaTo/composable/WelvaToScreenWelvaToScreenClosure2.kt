/*
 * Re-runs WelvaToScreen with the captured state, onEvent and onDismiss on the supplied composer,
 * ignoring its own Int argument.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.runtime.Composer
import app.welvato.Default
import app.welvato.WelvaToState
import r5.b0_2

internal class WelvaToScreenWelvaToScreenClosure2(
    private val state: WelvaToState,
    private val onEvent: (Default) -> Unit,
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // Bit 0 of the captured flags is set before they pass through Y, e.g. 4 becomes 5 and 5
        // stays 5.
        val changed = b0_2.Y(changed or 1)
        WelvaToScreen(state, onEvent, onDismiss, composer, changed)
    }
}
