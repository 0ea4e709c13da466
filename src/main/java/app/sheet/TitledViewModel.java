package app.sheet;

import onboarding.OnboardingApi;
import coreNavigation.Navigator;
import dk.selvelix.coreUi.base.BaseViewModel;
import externalLink.ExternalLink;
import pk.AppInfo;

public final class TitledViewModel extends BaseViewModel {
    
    public final String title;
    public final OnboardingApi repository;
    
    public TitledViewModel(AppInfo appInfo, OnboardingApi repository) {
        this.repository = repository;
        // Create title from app name and version
        this.title = appInfo.appName + " (" + appInfo.versionName + ")";
    }

    /** A link opens outside the app; the top bar's back button goes back. */
    public final void handleActions(Action action) {
        if (action instanceof OpenUrlAction) {
            repository.navigate(new ExternalLink(((OpenUrlAction) action).url));
        } else if (action == NoneAction.NONE) {
            Navigator handler = repository.getHandler();
            // With no handler, the back press is skipped without error.
            if (handler != null) {
                handler.onBackPressed();
            }
        }
    }
}
