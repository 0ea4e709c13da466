package app.numberOfNames;

import api.OnboardingApi;

import base.BaseViewModel;

import events.EventBus;

import flow.StateFlowWrapper;

import kotlinx.coroutines.flow.p_2;

import preferences.OnboardingPreferences;

public final class NumberOfNamesViewModel extends BaseViewModel {
    public final OnboardingApi repository;
    public final OnboardingPreferences analytics;
    public final p_2 numberOfNamesState;
    public final StateFlowWrapper stateFlow;

    public NumberOfNamesViewModel(OnboardingApi repository, OnboardingPreferences analytics) {
        this.repository = repository;
        this.analytics = analytics;
        this.numberOfNamesState = EventBus.create(new NumberOfNamesState(null, false));
        this.stateFlow = new StateFlowWrapper(this.numberOfNamesState);
    }
}
