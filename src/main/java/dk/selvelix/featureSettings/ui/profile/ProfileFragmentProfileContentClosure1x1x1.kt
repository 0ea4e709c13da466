/*
 * Callback that sends a HomeProfile event carrying the captured enabled flag, so the value is
 * fixed when the lambda is built.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.HomeProfile
import app.onboarding.state.OnboardingEvent

internal class ProfileFragmentProfileContentClosure1x1x1(
    private val onEvent: (OnboardingEvent) -> Unit,
    private val enabled: Boolean,
) : () -> Unit {
    override fun invoke() {
        onEvent(HomeProfile(enabled = enabled))
    }
}
