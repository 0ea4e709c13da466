/*
 * Holds the collaborators for the location-change settings screen, creates an events flow, and on
 * construction starts a closure in the view-model scope that is handed this instance.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange;

import androidx.lifecycle.ViewModelKt;

import auth.AuthClient;

import base.BaseViewModel;

import dispatchers.DispatcherProvider;

import dk.selvelix.featureSettings.domain.component.SettingsComponent;

import kotlinx.coroutines.flow.MutableSharedFlow;

import launcher.BuildersKt;

import navigation.Navigator;

import sharedflows.SharedFlowKt;

public final class LocationChangeViewModel extends BaseViewModel {
    public final AuthClient authClient;
    public final DispatcherProvider dispatcherProvider;
    public final SettingsComponent settingsComponent;
    public final Navigator navigator;
    public final MutableSharedFlow events;

    public LocationChangeViewModel(AuthClient authClient, DispatcherProvider dispatcherProvider, SettingsComponent settingsComponent, Navigator navigator) {
        this.authClient = authClient;
        this.dispatcherProvider = dispatcherProvider;
        this.settingsComponent = settingsComponent;
        this.navigator = navigator;
        // Assigned before the launch below, because the closure receives this instance and may
        // read the flow as soon as it starts running.
        this.events = SharedFlowKt.MutableSharedFlow(1, 0, null, 6);
        // Runs once per view model, at construction; using the view-model scope ties the launched
        // job's lifetime to this instance.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new LocationChangeViewModelClosure(this),
            3
        );
    }
}
