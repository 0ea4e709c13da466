/*
 * Keeps a PeriodConfigState flow and a loading flag. The state flow is exposed as period through a
 * ReadOnlyFlowWrapper, and the loading flag is exposed directly as isLoading. The constructor then
 * starts a closure holding this view model through KoinRootScope.launch.
 */
package dk.selvelix.featureWidgets.ui.configuration.period;

import androidx.lifecycle.t_2;

import dk.selvelix.sharedEntities.Period;

import stateflow.EventBus;

import java.util.List;

import base.BaseViewModel;

import kotlinx.coroutines.flow.p_2;

import launcher.KoinRootScope;

import periodconfig.PeriodConfigState;

import readonly.ReadOnlyFlowWrapper;

import widgetconfig.WidgetConfigRepository;

public final class PeriodConfigViewModel extends BaseViewModel {
    public final WidgetConfigRepository repository;
    public final String key;
    public final p_2 mutablePeriod;
    public final ReadOnlyFlowWrapper period;
    public final p_2 mutableIsLoading;
    public final p_2 isLoading;

    public PeriodConfigViewModel(List<Period> supportedPeriods, String key, WidgetConfigRepository repository) {
        this.key = key;
        this.repository = repository;
        // The starting state pairs the caller's supportedPeriods with Period.MONTH, whatever that
        // list contains.
        this.mutablePeriod = EventBus.create(new PeriodConfigState(supportedPeriods, Period.MONTH));
        this.period = new ReadOnlyFlowWrapper(this.mutablePeriod);
        this.mutableIsLoading = EventBus.create(Boolean.FALSE);
        this.isLoading = this.mutableIsLoading;
        // Runs after every field is set, so the closure never sees an unassigned flow.
        KoinRootScope.launch(t_2.k(this), null, null, new PeriodConfigViewModelClosure(this), 3);
    }
}
