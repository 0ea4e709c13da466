package notifications.settings;

import dk.selvelix.sharedEntities.settings.NotificationSetting;

import onboarding.OnboardingApi;
import events.EventBus;
import base.BaseViewModel;

public final class NotificationsSettingsGroupViewModel extends BaseViewModel {
    public NotificationsSettingsGroupViewModel(NotificationSetting.Group group, OnboardingApi onBoardingApi) {
        EventBus.post(new NotificationsSettingsGroupState(group));
    }
}
