/*
 * Keeps two flow-typed states, one starting true and one starting false. The first is exposed as
 * includeTax through a ReadOnlyFlowWrapper, and the second as isLoading directly. Once both are
 * set, the constructor starts a closure holding this view model through KoinRootScope.launch.
 */
package dk.selvelix.featureWidgets.ui.configuration.includeTax;

import androidx.lifecycle.t_2;

import stateflow.EventBus;

import base.BaseViewModel;

import kotlinx.coroutines.flow.p_2;

import launcher.KoinRootScope;

import readonly.ReadOnlyFlowWrapper;

import widgetconfig.WidgetConfigRepository;

public final class IncludeTaxConfigViewModel extends BaseViewModel {
    public final WidgetConfigRepository repository;
    public final String key;
    public final p_2 mutableIncludeTax;
    public final ReadOnlyFlowWrapper includeTax;
    public final p_2 mutableIsLoading;
    public final p_2 isLoading;

    public IncludeTaxConfigViewModel(String key, WidgetConfigRepository repository) {
        this.key = key;
        this.repository = repository;
        this.mutableIncludeTax = EventBus.create(Boolean.TRUE);
        this.includeTax = new ReadOnlyFlowWrapper(this.mutableIncludeTax);
        this.mutableIsLoading = EventBus.create(Boolean.FALSE);
        // isLoading is the same object as mutableIsLoading, not a wrapped view, so it keeps the
        // p_2 type.
        this.isLoading = this.mutableIsLoading;
        // Launching last means every field is already assigned when the closure is built.
        KoinRootScope.launch(t_2.k(this), null, null, new IncludeTaxConfigViewModelClosure(this), 3);
    }
}
