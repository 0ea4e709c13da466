/*
 * BaseViewModel subclass built from an OnboardingApi, declaring no state or behaviour of its own.
 */
package app.viewmodel;

import dk.selvelix.coreUi.base.BaseViewModel;
import onboarding.OnboardingApi;

public final class PriceDetailsScreenViewModel extends BaseViewModel {

    public PriceDetailsScreenViewModel(OnboardingApi onboardingApi) {
    }
}
