package zg;

import be.OnboardingApi;

import je.BaseViewModel;

public final class EmptyStateViewModel extends BaseViewModel {
    // The API is accepted but not kept.
    public EmptyStateViewModel(OnboardingApi onboardingApi) {
    }
}
