/*
 * Keeps the onboarding API and onboarding preferences it is given, and resolves the
 * terms-and-conditions URL string once, at construction, through the strings argument's getString.
 */
package app.terms;

import dk.selvelix.R;

import onboarding.OnboardingApi;

import dk.selvelix.coreUi.base.BaseViewModel;

import pe.OrderRepository;

import preferences.OnboardingPreferences;

public final class TermsViewModel extends BaseViewModel {
    public final OnboardingApi settings;
    public final OnboardingPreferences tracker;
    public final String termsUrl;

    public TermsViewModel(OnboardingApi settings, OnboardingPreferences tracker, OrderRepository strings) {
        this.settings = settings;
        this.tracker = tracker;
        this.termsUrl = strings.getString(R.string.generic_url_terms_and_conditions);
    }
}
