/*
 * When run as a coroutine block, starts the onboarding component's location loading for the view
 * model's origin.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import kotlinx.coroutines.CoroutineScope

// Starts loading the onboarding data for the given origin.
internal class OnboardingRootViewModelClosure2(
    private val viewModel: OnboardingRootViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; if the component is another type, the cast throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.onboardingComponent as OnboardingComponent).getLocations(viewModel.origin)
    }
}
