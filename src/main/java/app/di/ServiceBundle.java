package app.di;

import app.base.BaseViewModel;
import app.onboarding.api.OnboardingApi;
import app.order.OrderRepository;
import app.preferences.OnboardingPreferences;
import overview.module.ModuleReceiver;

public final class ServiceBundle extends BaseViewModel {
    public final OnboardingApi repository;
    public final OrderRepository session;
    public final ModuleReceiver tracker;
    public final OnboardingPreferences clock;

    public ServiceBundle(OnboardingApi onboardingApi, OrderRepository orderRepository, ModuleReceiver moduleReceiver, OnboardingPreferences onboardingPreferences) {
        this.repository = onboardingApi;
        this.session = orderRepository;
        this.tracker = moduleReceiver;
        this.clock = onboardingPreferences;
    }
}
