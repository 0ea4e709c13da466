/*
 * Holds a login component, onboarding preferences and an onboarding API, plus a boolean state flow
 * that starts false. The constructor only stores these; nothing shown here reads the dependencies
 * or writes the flow.
 */
package app.home.viewmodel;

import login.LoginComponentApi;

import dk.selvelix.coreUi.base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import preferences.OnboardingPreferences;

import onboarding.OnboardingApi;

public final class StateViewModel extends BaseViewModel {
    public final LoginComponentApi store;
    public final OnboardingPreferences settings;
    public final OnboardingApi tracker;
    public final MutableStateFlow<Boolean> flag;
    // read-only view over flag
    public final StateFlow<Boolean> flagFlow;

    public StateViewModel(LoginComponentApi store, OnboardingPreferences settings, OnboardingApi tracker) {
        this.store = store;
        this.settings = settings;
        this.tracker = tracker;
        // Starts at false, so collectors of flagFlow see false until something sets flag.
        this.flag = StateFlowKt.MutableStateFlow(false);
        this.flagFlow = flag;
    }

}
