/*
 * Builds an onboarding view model from a component and a tracker: it reads the component's state
 * flow, wraps it in a StateMapper bound to this view model, and fixes the default question key to
 * the ElectricCars instance.
 */
package app.dortaNex;

import base.BaseViewModel;

import app.contracts.Marker;

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import kotlinx.coroutines.flow.l_2;

import mapping.StateMapper;

import tracking.AnalyticsTracker;

public final class DortaNexViewModel extends BaseViewModel {
    public final Marker component;
    public final AnalyticsTracker navigator;
    public final StateMapper stateFlow;
    public final QuestionKey.ElectricCars defaultKey;

    public DortaNexViewModel(final Marker component, final AnalyticsTracker navigator) {
        this.component = component;
        this.navigator = navigator;
        // The cast throws ClassCastException unless the given Marker is also an
        // OnboardingComponent.
        final l_2 uiState = ((OnboardingComponent) component).getStateFlow();
        this.stateFlow = new StateMapper(uiState, this, 8);
        this.defaultKey = QuestionKey.ElectricCars.instance;
    }
}
