package app.viewmodel;

import base.BaseViewModel;
import onboarding.OnboardingApi;

public final class PriceDetailsScreenViewModel extends BaseViewModel {

    public PriceDetailsScreenViewModel(OnboardingApi onboardingApi) {
    }
}
