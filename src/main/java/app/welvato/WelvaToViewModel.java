/*
 * Creates a view model that holds a repository and an analytics tracker. Its state flow starts
 * with an empty toggle list on the CONTENT page and is exposed through a read-only view.
 */
package app.welvato;

import analytics.AnalyticsTracker;

import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState;

import flows.EventBus;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.p_2;

import readonlyflows.StateFlowView;

import viewmodel.BaseViewModel;

import warningsdata.WelvaToRepository;

public final class WelvaToViewModel extends BaseViewModel {
    public final AnalyticsTracker tracker;
    public final WelvaToRepository repository;
    public final StateFlowView pageStates;
    public final p_2 pageStateFlow;

    public WelvaToViewModel(WelvaToRepository welvaToRepository, AnalyticsTracker analyticsTracker) {
        this.repository = welvaToRepository;
        this.tracker = analyticsTracker;
        p_2 stateFlow = EventBus.mutableStateFlow(new WelvaToState(EmptyList.INSTANCE, PageState.CONTENT));
        this.pageStateFlow = stateFlow;
        // The read-only view is built over the same flow object stored in pageStateFlow.
        this.pageStates = new StateFlowView(stateFlow);
    }
}
