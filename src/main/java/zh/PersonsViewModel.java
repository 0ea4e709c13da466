/*
 * Builds its state collector once at construction: the component's state flow goes, with this view
 * model and the constant 11, into an s_2.
 */
package zh;

import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent;

import ec.s_2;

import app.contracts.OnboardingContract;

import je.BaseViewModel;

import kotlinx.coroutines.flow.l_2;

public final class PersonsViewModel extends BaseViewModel {
    public final OnboardingContract featureComponent;
    public final s_2 stateCollector;

    public PersonsViewModel(OnboardingContract featureComponent) {
        this.featureComponent = featureComponent;
        // Throws ClassCastException unless the contract is an OnboardingComponent.
        l_2 stateFlow = ((OnboardingComponent) featureComponent).getStateFlow();
        this.stateCollector = new s_2(stateFlow, this, 11);
    }
}
