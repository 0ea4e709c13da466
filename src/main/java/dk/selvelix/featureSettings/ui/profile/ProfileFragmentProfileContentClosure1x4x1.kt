/*
 * Callback that sends OpenProducts, imported from the state package, through onEvent on every
 * call.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.OnboardingEvent
import state.OpenProducts

internal class ProfileFragmentProfileContentClosure1x4x1(
    private val onEvent: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OpenProducts)
    }
}
