package app.terms;

import dk.selvelix.R;

import api.OnboardingApi;

import viewmodel.BaseViewModel;

import app.format.ContextStrings;

import strings.StringProvider;

import preferences.OnboardingPreferences;

public final class TermsViewModel extends BaseViewModel {
    public final OnboardingApi settings;
    public final OnboardingPreferences tracker;
    public final String termsUrl;

    public TermsViewModel(OnboardingApi settings, OnboardingPreferences tracker, StringProvider strings) {
        this.settings = settings;
        this.tracker = tracker;
        this.termsUrl = ((ContextStrings) strings).getString(R.string.generic_url_terms_and_conditions);
    }
}
