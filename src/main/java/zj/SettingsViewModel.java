/*
 * Keeps the settings component, navigator and preferences, and at construction wraps the
 * repository's settings state, this view model and the constant 19 in an s_2.
 */
package zj;

import be.OnboardingApi;

import dk.selvelix.dataSettings.data.repository.SettingsRepository;

import dk.selvelix.featureSettings.domain.component.SettingsComponent;

import ec.s_2;

import je.BaseViewModel;

import app.ui.tag.SettingsContract;

import qd.OnboardingPreferences;

public final class SettingsViewModel extends BaseViewModel {
    public final SettingsContract component;
    public final OnboardingApi navigator;
    public final OnboardingPreferences useCase;
    public final s_2 stateCollector;

    public SettingsViewModel(OnboardingPreferences useCase, OnboardingApi navigator, SettingsContract component) {
        this.component = component;
        this.navigator = navigator;
        this.useCase = useCase;
        // Needs component to be a SettingsComponent whose featureRepository is a
        // SettingsRepository, otherwise ClassCastException; the state is read only once, here.
        s_2 flow = ((SettingsRepository) ((SettingsComponent) component).featureRepository).settingsSource.getState();
        this.stateCollector = new s_2(flow, this, 19);
    }
}
