/*
 * Callback that reports a DismissDynamicOnboarding event through onEvent; it takes no arguments,
 * so it fits any () -> Unit slot.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.DismissDynamicOnboarding
import app.onboarding.state.OnboardingEvent

internal class ProfileFragmentHomeProfileItemClosure3x1x1(
    private val onEvent: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(DismissDynamicOnboarding)
    }
}
