/*
 * Holds the home-size screen's state. It reads the onboarding component's state flow, wraps it in
 * a flow operator tied to this view model, and maps it through a screen-data transform into the
 * screenData flow. The constructor leaves currentData and limit unset.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize;

import analytics.AnalyticsTracker;

import app.contracts.Marker;

import checks.Intrinsics;

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent;

import dk.selvelix.sharedEntities.domain.onboarding.Limit;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import kotlinx.coroutines.flow.StateFlow;

import operators.FlowOperator;

import orders.OrderRepository;

import screendata.ScreenDataFlow;

import app.homesize.HomeSizeScreenData;

import viewmodel.BaseViewModel;

public final class HomeSizeViewModel extends BaseViewModel {
    public final Marker featureComponent;
    public final QuestionKey questionKey;
    public final AnalyticsTracker navigator;
    public final OrderRepository eventTracker;
    public final ScreenDataFlow screenData;
    public HomeSizeScreenData currentData;
    public Limit limit;

    public HomeSizeViewModel(QuestionKey questionKey, Marker featureComponent, OrderRepository eventTracker, AnalyticsTracker navigator) {
        super();
        Intrinsics.checkNotNullParameter(questionKey, "questionKey");
        this.questionKey = questionKey;
        this.featureComponent = featureComponent;
        this.eventTracker = eventTracker;
        this.navigator = navigator;
        // featureComponent must be an OnboardingComponent; any other type makes this cast throw
        // ClassCastException.
        StateFlow stateFlow = ((OnboardingComponent) featureComponent).getStateFlow();
        FlowOperator transformed = new FlowOperator(stateFlow, this, 9);
        // The transform is given this view model. screenData is assigned last, after the other
        // final fields are set.
        HomeSizeViewModelScreenDataClosure2 screenDataTransform = new HomeSizeViewModelScreenDataClosure2(this);
        this.screenData = new ScreenDataFlow(transformed, screenDataTransform, 1);
    }

}
