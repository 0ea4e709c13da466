/*
 * Stores the inputs for one numeric onboarding question and builds its screen data flow from the
 * onboarding component's state flow, passing this view model to the mapper and to a closure that
 * holds it.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric;

import analytics.AnalyticsTracker;

import app.contracts.Marker;

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent;
import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import flowmap.FlowMapper;

import numericinput.ScreenState;

import screendata.ScreenDataFlow;

import strings.StringProvider;

import viewmodel.BaseViewModel;

public final class SingleNumericViewModel extends BaseViewModel {
    public final Marker component;
    public final QuestionKey questionKey;
    public final AnalyticsTracker analyticsTracker;
    public final ScreenDataFlow screenData;
    public final StringProvider stringProvider;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ScreenState screenState;

    /**
     * This is also null after construction.
     */
    public Limit limit;

    public SingleNumericViewModel(QuestionKey questionKey, Marker component, StringProvider stringProvider, AnalyticsTracker analyticsTracker) {
        this.questionKey = questionKey;
        this.component = component;
        this.stringProvider = stringProvider;
        this.analyticsTracker = analyticsTracker;
        // The component must be an OnboardingComponent at runtime, or this cast throws
        // ClassCastException and screenData is never set.
        this.screenData = new ScreenDataFlow(new FlowMapper(((OnboardingComponent) component).getStateFlow(), this, 12), new SingleNumericViewModelScreenDataClosure2(this), 1);
    }
}
