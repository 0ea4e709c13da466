package dk.selvelix.featureOnboarding.ui.dynamicOnboarding;

import a2.j_2;

import androidx.lifecycle.t_2;

import api.OnboardingApi;

import base.BaseViewModel;

import com.telemetrydeck.sdk.c_2;

import component.OnboardingComponent;

import dk.selvelix.coreAnalytics.AnalyticsMapper;
import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAuth.domain.component.SessionComponent;
import dk.selvelix.featureOnboarding.data.repository.OnboardingRepository;
import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent;

import ib.k1_2;

import java.util.Map;
import java.util.Stack;

import kotlin.collections.EmptyList;
import kotlin.collections.g_2;

import kotlinx.coroutines.flow.p_2;

import model.OnboardingInput;
import model.OnboardingState;

import on.f_2;

import preferences.OnboardingPreferences;

import app.settings.Settings;

import onboarding2.OnboardingViewModel;

public final class DynamicOnboardingViewModel extends BaseViewModel {
    public final OnboardingComponent onboardingComponent;
    public final OnboardingApi sessionTracker;
    public final p_2 stepState;
    public final lr.p_2 steps;
    public final p_2 sheetVisibleState;
    public final lr.p_2 sheetVisible;
    public final p_2 continueEnabledState;
    public final lr.p_2 continueEnabled;
    public final Stack stepHistory;
    public final int totalSteps;

    public DynamicOnboardingViewModel(OnboardingComponent onboardingComponent, OnboardingApi sessionTracker, OnboardingPreferences preferences) {
        this.onboardingComponent = onboardingComponent;
        this.sessionTracker = sessionTracker;
        this.stepState = k1_2.b(null);
        this.steps = new lr.p_2(stepState);
        this.sheetVisibleState = k1_2.b(Boolean.FALSE);
        this.sheetVisible = new lr.p_2(sheetVisibleState);
        this.continueEnabledState = k1_2.b(Boolean.FALSE);
        this.continueEnabled = new lr.p_2(continueEnabledState);
        this.stepHistory = new Stack<>();
        int total = 0;
        OnboardingRepository repository = (OnboardingRepository) ((DynamicOnboardingComponent) onboardingComponent).repository;
        Settings settings = (Settings) repository.settingsHolder.value;
        if(settings != null) {
            total = settings.countSteps(repository.configProvider.current().value);
        }

        this.totalSteps = total;
        Map no_params = g_2.a1();
        Map map = j_2.w("login_status",
                AnalyticsMapper.loginStatus(((SessionComponent)((AnalyticsTracker)preferences).sessionComponent).loginState()), no_params);
        c_2.Companion.a("dynamic_onboarding_start", null, map);
        f_2.g0(t_2.k(this), null, null, new DynamicOnboardingRootViewModelClosure(this, null), 3);
    }

    public final void onBackClicked() {
        f_2.g0(t_2.k(this), null, null, new DynamicOnboardingRootViewModelOnBackClickedClosure(this, null), 3);
    }

    @Override
    public final void onComplete() {
        OnboardingInput input = OnboardingInput.INSTANCE;
        OnboardingViewModel viewModel = (OnboardingViewModel) ((DynamicOnboardingComponent)onboardingComponent).onboardingViewModel;
        viewModel.getClass();
        viewModel.setState(new OnboardingState(EmptyList.INSTANCE, input));
    }
}
