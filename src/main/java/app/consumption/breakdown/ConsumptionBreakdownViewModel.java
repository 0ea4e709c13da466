package app.consumption.breakdown;

import data.OnboardingApi;
import viewmodel.BaseViewModel;

public final class ConsumptionBreakdownViewModel extends BaseViewModel {
    public final OnboardingApi dataSource;

    public ConsumptionBreakdownViewModel(OnboardingApi dataSource) {
        this.dataSource = dataSource;
    }
}
