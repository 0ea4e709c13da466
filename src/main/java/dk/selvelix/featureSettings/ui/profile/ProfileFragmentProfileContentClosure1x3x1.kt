/*
 * Callback that sends the OpenSettings event through onEvent each time it is invoked, with no
 * arguments.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.OnboardingEvent
import app.onboarding.state.OpenSettings

internal class ProfileFragmentProfileContentClosure1x3x1(
    private val onEvent: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(OpenSettings)
    }
}
