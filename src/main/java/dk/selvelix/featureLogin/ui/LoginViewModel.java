/*
 * Holds state as a flow of Data-wrapped LoginState, starting with false, and exposes it read-only
 * as uiState. login() first publishes LoginState(true), then launches a coroutine in a scope taken
 * from this view model. That coroutine is given the view model and the activity.
 */
package dk.selvelix.featureLogin.ui;

import analytics.AnalyticsTracker;

import android.app.Activity;

import androidx.lifecycle.t_2;

import app.consumption.contract.AuthComponent;

import base.BaseViewModel;

import flow.EventBus;

import kotlinx.coroutines.flow.p_2;

import launcher.KoinRootScope;

import login.LoginComponentApi;

import loginstate.LoginState;

import onboarding.OnboardingApi;

import orders.OrderRepository;

import preferences.OnboardingPreferences;

import readonly.ReadOnlyStateFlow;

import app.format.Data;

public final class LoginViewModel extends BaseViewModel {
    public final LoginComponentApi loginService;
    public final AuthComponent credentials;
    public final OnboardingPreferences authClient;
    public final OnboardingApi flowStore;
    public final AnalyticsTracker navigator;
    public final OrderRepository tokenStorage;
    /**
     * This is the only writable handle, and uiState wraps this same flow, so every value set here
     * reaches its readers.
     */
    public final p_2<Data<LoginState>> mutableUiState;
    public final ReadOnlyStateFlow<Data<LoginState>> uiState;

    public LoginViewModel(LoginComponentApi loginService, AuthComponent credentials, OnboardingPreferences authClient, OnboardingApi flowStore, AnalyticsTracker navigator, OrderRepository tokenStorage) {
        this.loginService = loginService;
        this.credentials = credentials;
        this.authClient = authClient;
        this.flowStore = flowStore;
        this.navigator = navigator;
        this.tokenStorage = tokenStorage;
        p_2<Data<LoginState>> toShared = EventBus.mutableStateFlow(new Data(new LoginState(false)));
        this.mutableUiState = toShared;
        this.uiState = new ReadOnlyStateFlow(toShared);
    }

    public final void login(Activity activity) {
        // Published before the launch, so observers see the true state before any of the launched
        // work runs.
        this.mutableUiState.i(new Data<>(new LoginState(true)));
        KoinRootScope.launch(t_2.k(this), null, null, new LoginViewModel$login$1(this, activity, null), 3);
    }
}
