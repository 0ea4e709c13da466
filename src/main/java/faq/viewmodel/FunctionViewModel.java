/*
 * Builds this view model's observable state from the functions repository's store flow, and
 * records a "new_function_view" analytics event with the user's login status each time one is
 * constructed. The constructor wraps the store flow in a FlowWrapper and maps it with the
 * repository through MappedFlow. It hands the result, together with this view model and
 * SharingPolicy.DEFAULT, to d_2.h and keeps what comes back in state. The onboarding API is kept
 * in settings for later use.
 */
package faq.viewmodel;

import androidx.lifecycle.t_2;

import base.BaseViewModel;

import com.telemetrydeck.sdk.c_2;

import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.LoginStatusFormatter;
import dk.selvelix.coreAuth.domain.component.SessionComponent;

import domain.FunctionsProvider;

import flows.FlowWrapper;
import flows.ObservableFlow;
import flows.ObservedState;
import flows.SharingPolicy;

import java.util.Map;

import kotlin.collections.g_2;

import kotlinx.coroutines.flow.d_2;

import maps.MapUtils;

import onboarding.OnboardingApi;

import preferences.OnboardingPreferences;

import provider.FunctionsProviderImpl;

import repository.FunctionsRepository;

import transform.MappedFlow;

public final class FunctionViewModel extends BaseViewModel {
    public final OnboardingApi settings;
    public final ObservedState state;

    public FunctionViewModel(FunctionsProvider functionsProvider, OnboardingApi onboardingApi, OnboardingPreferences onboardingPreferences) {
        this.settings = onboardingApi;
        // functionsProvider must be a FunctionsProviderImpl whose repository is a
        // FunctionsRepository, or these casts throw ClassCastException.
        FunctionsRepository repository = (FunctionsRepository) ((FunctionsProviderImpl) functionsProvider).repository;
        ObservableFlow source = (ObservableFlow) repository.store.flow;
        FlowWrapper flowWrapper = new FlowWrapper(1, source);
        this.state = d_2.h(new MappedFlow(flowWrapper, repository, 7), t_2.k(this), SharingPolicy.DEFAULT, 0);
        Map payload = g_2.a1();
        // onboardingPreferences must also be an AnalyticsTracker; its session component supplies
        // the login state reported below.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) onboardingPreferences;
        // The login_status property holds the session's login state as formatted by
        // LoginStatusFormatter, combined with the map from g_2.a1().
        Map properties = MapUtils.withEntry("login_status",
                LoginStatusFormatter.format(((SessionComponent) analyticsTracker.sessionComponent).getLoginState()), payload);
        c_2.Companion.a("new_function_view", (String) null, properties);
    }
}
