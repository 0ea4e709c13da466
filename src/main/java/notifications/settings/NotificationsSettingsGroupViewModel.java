/*
 * View model that builds its state once from the given group. The state field is final, so the
 * group it exposes cannot change afterward.
 */
package notifications.settings;

import dk.selvelix.sharedEntities.settings.NotificationSetting;

import onboarding.OnboardingApi;
import dk.selvelix.coreUi.base.BaseViewModel;

public final class NotificationsSettingsGroupViewModel extends BaseViewModel {
    public final NotificationsSettingsGroupState state;

    public NotificationsSettingsGroupViewModel(NotificationSetting.Group group, OnboardingApi onBoardingApi) {
        this.state = new NotificationsSettingsGroupState(group);
    }
}
