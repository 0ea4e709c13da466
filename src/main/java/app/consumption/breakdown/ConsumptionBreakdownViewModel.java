package app.consumption.breakdown;

import onboarding.OnboardingApi;
import dk.selvelix.coreUi.base.BaseViewModel;

public final class ConsumptionBreakdownViewModel extends BaseViewModel {
    public final OnboardingApi dataSource;

    public ConsumptionBreakdownViewModel(OnboardingApi dataSource) {
        this.dataSource = dataSource;
    }
}
