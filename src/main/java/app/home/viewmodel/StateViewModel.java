package app.home.viewmodel;

import hg.LoginComponentApi;

import ib.EventBus;

import je.BaseViewModel;

import kotlinx.coroutines.flow.p_2;

import qe.AnalyticsTracker;

import be.OnboardingApi;

public final class StateViewModel extends BaseViewModel {
    public final LoginComponentApi store;
    public final AnalyticsTracker settings;
    public final OnboardingApi tracker;
    public final p_2 flag;
    // read-only view over flag
    public final lr.ReadOnlyStateFlow flagFlow;

    public StateViewModel(LoginComponentApi store, AnalyticsTracker settings, OnboardingApi tracker) {
        this.store = store;
        this.settings = settings;
        this.tracker = tracker;
        this.flag = EventBus.mutableStateFlow(false);
        this.flagFlow = new lr.ReadOnlyStateFlow(flag);
    }

}
