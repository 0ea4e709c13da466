/*
 * Callback that sends a HomeProfile event with true through onClick, always passing that same
 * value whatever the state.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.HomeProfile
import app.onboarding.state.OnboardingEvent

internal class ProfileFragmentHomeProfileItemThrottledClickClosure1x1(
    private val onClick: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick(HomeProfile(true))
    }
}
