/*
 * Loads product links for the products screen and reports progress through a state flow. The
 * constructor sets the state to LOADING and then calls fetchProductsLinks straight away. That
 * method resets the state to LOADING, cancels any running fetch and launches a new one on the IO
 * dispatcher, passing this view model to the launched closure.
 */
package dk.selvelix.featureSettings.ui.products;

import androidx.lifecycle.ViewModelKt;

import base.BaseViewModel;

import dispatchers.DefaultDispatcherProvider;
import dispatchers.DispatcherProvider;

import dk.selvelix.featureSettings.domain.component.SettingsComponent;

import flows.StateFlow;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import launcher.BuildersKt;

import navigation.Navigator;

import runtime.LaunchedJob;

import stateflows.StateFlowKt;

import app.format.Loading;

public final class ProductsViewModel extends BaseViewModel {
    /**
     * Holds the job of the latest fetch; it is replaced on every call so that the next call can
     * cancel it.
     */
    public LaunchedJob fetchJob;
    public final Navigator navigator;
    public final SettingsComponent component;
    public final DispatcherProvider dispatcherProvider;
    public final MutableStateFlow mutableState;
    public final StateFlow state;

    public ProductsViewModel(Navigator navigator, SettingsComponent component, DispatcherProvider dispatcherProvider) {
        this.navigator = navigator;
        this.component = component;
        this.dispatcherProvider = dispatcherProvider;
        this.mutableState = StateFlowKt.MutableStateFlow(Loading.LOADING);
        this.state = new StateFlow(this.mutableState);
        // Called last, after mutableState exists, because the fetch writes to it.
        this.fetchProductsLinks();
    }

    public final void fetchProductsLinks() {
        Loading loading = Loading.LOADING;
        this.mutableState.setValue(loading);
        Job fetchJob = this.fetchJob;
        if (fetchJob != null) {
            fetchJob.cancel(null);
        }
        // The provider must be a DefaultDispatcherProvider, since it is cast here to reach its io
        // field.
        this.fetchJob = BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            ((DefaultDispatcherProvider) dispatcherProvider).io,
            null,
            new ProductsViewModelFetchProductsLinksClosure(this, null),
            2
        );
    }
}
