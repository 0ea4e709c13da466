/*
 * Keeps the number-of-names screen state in a MutableStateFlow and moves on from it:
 * setNumberOfNames replaces the state, and onContinueClicked reads it back to pick the next screen
 * through repository.navigate. The same flow object is also exposed under the read-only StateFlow
 * type.
 */
package app.numberOfNames;

import onboarding.OnboardingApi;

import dk.selvelix.coreUi.base.BaseViewModel;
import dk.selvelix.featureLogin.ui.faqs.numberOfNames.NumberOfNames;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import login.destination.CustomerLinePositionScreen;
import login.destination.FormIntroScreen;

import preferences.OnboardingPreferences;

public final class NumberOfNamesViewModel extends BaseViewModel {
    public final OnboardingApi repository;
    public final OnboardingPreferences analytics;
    public final MutableStateFlow<NumberOfNamesState> numberOfNamesState;
    public final StateFlow<NumberOfNamesState> stateFlow;

    public NumberOfNamesViewModel(OnboardingApi repository, OnboardingPreferences analytics) {
        this.repository = repository;
        this.analytics = analytics;
        // Starts with nothing chosen and continue disabled.
        this.numberOfNamesState = StateFlowKt.MutableStateFlow(new NumberOfNamesState(null, false));
        this.stateFlow = this.numberOfNamesState;
    }

    public final void setNumberOfNames(NumberOfNames numberOfNames) {
        // Continue is enabled exactly when a value is given, and passing null disables it again;
        // setting an equal state twice emits nothing new, since StateFlow skips equal values.
        this.numberOfNamesState.setValue(new NumberOfNamesState(numberOfNames, numberOfNames != null));
    }

    // One name on the bill goes on to the form; two ask which line is the user's
    public final void onContinueClicked() {
        NumberOfNames numberOfNames = this.numberOfNamesState.getValue().numberOfNames;
        if (numberOfNames == NumberOfNames.ONE) {
            this.repository.navigate(FormIntroScreen.INSTANCE);
        } else if (numberOfNames == NumberOfNames.TWO) {
            this.repository.navigate(CustomerLinePositionScreen.INSTANCE);
        }
    }
}
