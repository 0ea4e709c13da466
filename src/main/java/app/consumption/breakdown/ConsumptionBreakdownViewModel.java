package app.consumption.breakdown;

import consumption.ConsumptionCategoryInfo;
import onboarding.OnboardingApi;
import dk.selvelix.coreUi.base.BaseViewModel;

/**
 * View model whose only dependency, dataSource, is used to navigate. It holds no screen state of
 * its own.
 */
public final class ConsumptionBreakdownViewModel extends BaseViewModel {
    public final OnboardingApi dataSource;

    public ConsumptionBreakdownViewModel(OnboardingApi dataSource) {
        this.dataSource = dataSource;
    }

    // A category's info button on the see-all sheet opens the category's info sheet
    public final void onCategoryInfoClicked(String title, String description) {
        this.dataSource.navigate(new ConsumptionCategoryInfo(title, description));
    }
}
