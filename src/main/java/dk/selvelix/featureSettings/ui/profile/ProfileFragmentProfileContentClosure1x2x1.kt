/*
 * Callback that sends the WhatsNewClicked event through onEvent each time it is invoked.
 */
package dk.selvelix.featureSettings.ui.profile

import app.onboarding.state.OnboardingEvent
import app.onboarding.state.WhatsNewClicked

internal class ProfileFragmentProfileContentClosure1x2x1(
    private val onEvent: (OnboardingEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(WhatsNewClicked)
    }
}
