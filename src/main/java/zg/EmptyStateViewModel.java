package zg;

import onboarding.OnboardingApi;

import dk.selvelix.coreUi.base.BaseViewModel;

/**
 * Holds no state of its own beyond what BaseViewModel provides.
 */
public final class EmptyStateViewModel extends BaseViewModel {
    // The API is accepted but not kept.
    public EmptyStateViewModel(OnboardingApi onboardingApi) {
    }
}
