/*
 * Backs the security settings screen: it tracks whether a profile deletion is running or has
 * failed, exposes whether biometrics are enabled, and routes user actions. The constructor starts
 * both deletion flags at false. It also turns the data flow of the auth preference store, through
 * FlowTransformFunction, into a state flow that lives in the view model scope. handleAction
 * dispatches each action: back and retry go to the navigator, DeleteProfile marks deleting before
 * launching work on the IO dispatcher, and ShowBiometricPrompt launches a coroutine with the
 * toggle value and the fragment.
 */
package dk.selvelix.featureSettings.ui.security;

import androidx.lifecycle.ViewModelKt;

import action.DeleteProfile;
import action.SecuritySettingsAction;
import action.SecuritySettingsActions;
import action.ShowBiometricPrompt;

import auth.AuthClient;

import auth.ContextProvider;
import auth.PreferenceKeys;

import base.BaseViewModel;

import common.FlowTransformFunction;

import coreauth.CoreAuthComponent;

import datastore.PreferenceStore;

import login.destination.FlowEntryDestination;

import dispatchers.DefaultDispatcherProvider;
import dispatchers.DispatcherProvider;

import dk.selvelix.coreAuth.domain.component.CoreAuthComponentImpl;

import flows.Flow;
import flows.SharingStartedProvider;
import flows.StateFlow;

import intrinsics.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import launcher.BuildersKt;

import navigation.Navigator;

import preferences.AppPreferences;

import reflect.KProperty;

import app.consumption.contract.SecurityRepository;

import stateflows.StateFlowKt;

public final class SecuritySettingsViewModel extends BaseViewModel {
    public final Navigator navigator;
    public final AuthClient authClient;
    public final CoreAuthComponent coreAuthComponent;
    public final SecurityRepository repository;
    public final DispatcherProvider dispatcherProvider;
    public final AppPreferences preferences;
    /**
     * Writable flag, exposed read-only through deleting; handleAction sets it to true before
     * deletion starts.
     */
    public final MutableStateFlow deletingState;
    public final StateFlow deleting;
    /**
     * Starts at false and is not written by handleAction.
     */
    public final MutableStateFlow deleteFailedState;
    public final StateFlow deleteFailed;
    /**
     * Stays false until the preference flow emits its first transformed value.
     */
    public final StateFlow biometricEnabled;

    public SecuritySettingsViewModel(Navigator navigator, AuthClient authClient, CoreAuthComponent coreAuthComponent, SecurityRepository repository, DispatcherProvider dispatcherProvider, AppPreferences preferences) {
        this.navigator = navigator;
        this.authClient = authClient;
        this.coreAuthComponent = coreAuthComponent;
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        this.preferences = preferences;
        Boolean initial = Boolean.FALSE;
        this.deletingState = StateFlowKt.MutableStateFlow(initial);
        this.deleting = new StateFlow(this.deletingState);
        this.deleteFailedState = StateFlowKt.MutableStateFlow(initial);
        this.deleteFailed = new StateFlow(this.deleteFailedState);
        // Setting read from the auth preference store of the core auth component
        ContextProvider contextProvider = (ContextProvider) ((CoreAuthComponentImpl) coreAuthComponent).contextProvider;
        // The first delegated property is passed, together with the context, to getValue on the
        // data store to get the preference store.
        KProperty property = PreferenceKeys.delegatedProperties[0];
        Flow data = ((PreferenceStore) PreferenceKeys.dataStore.getValue(contextProvider.context, property)).getData();
        this.biometricEnabled = FlowKt.stateIn(
            new FlowTransformFunction(3, data),
            ViewModelKt.getViewModelScope(this),
            SharingStartedProvider.get(),
            initial
        );
    }

    public final void handleAction(SecuritySettingsAction securitySettingsAction) {
        // A null action throws before any branch runs; an action that matches no branch is
        // ignored.
        Intrinsics.checkNotNullParameter(securitySettingsAction, "securitySettingsAction");
        boolean isBack = Intrinsics.areEqual(securitySettingsAction, SecuritySettingsActions.ACTION_BACK);
        Navigator navigator = this.navigator;
        if (isBack) {
            navigator.onBackPressed();
        } else if (Intrinsics.areEqual(securitySettingsAction, SecuritySettingsActions.ACTION_RETRY)) {
            navigator.navigateTo(FlowEntryDestination.RETRY);
        } else if (securitySettingsAction instanceof DeleteProfile) {
            DeleteProfile deleteProfile = (DeleteProfile) securitySettingsAction;
            // Set before the launch so observers see the deletion as in progress while it runs;
            // the context taken from the action is handed to the closure.
            this.deletingState.setValue(Boolean.TRUE);
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                ((DefaultDispatcherProvider) dispatcherProvider).io,
                null,
                new SecuritySettingsViewModelDeleteProfileClosure(this, deleteProfile.context),
                2
            );
        } else if (securitySettingsAction instanceof ShowBiometricPrompt) {
            ShowBiometricPrompt showBiometricPrompt = (ShowBiometricPrompt) securitySettingsAction;
            // Runs in the view model scope's own context rather than on the IO dispatcher, and
            // receives the checked value and the fragment from the action.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new SecuritySettingsViewModelShowBiometricPromptClosure(showBiometricPrompt.isChecked, this, showBiometricPrompt.fragment),
                3
            );
        }
    }
}
