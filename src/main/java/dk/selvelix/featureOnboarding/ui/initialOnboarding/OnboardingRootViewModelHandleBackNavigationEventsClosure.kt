package dk.selvelix.featureOnboarding.ui.initialOnboarding

import onboarding.BackNavigation
import kotlinx.coroutines.CoroutineScope

// Listens for back navigation events and hands them to the view model.
internal class OnboardingRootViewModelHandleBackNavigationEventsClosure(
    private val viewModel: OnboardingRootViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each event's value is ignored; every emission becomes one BackNavigation event, until
        // cancelled.
        viewModel.analytics.sharedEvents.collect { viewModel.onboardingComponent.handleEvent(BackNavigation.INSTANCE) }
    }
}
