/*
 * View model for the breakdown sheet. It keeps the price, rating and analytics APIs and exposes
 * state, a FlowCollector fed by the price component's observePriceDetails stream and given the
 * supplied PriceBreakdownData; onCleared launches a closure that holds this view model.
 */
package dk.selvelix.featurePrice.ui.details.breakdownSheet;

import analytics.AnalyticsApi;

import checks.Intrinsics;

import collectors.FlowCollector;

import coroutines.GlobalCoroutineScope;

import dk.selvelix.featurePrice.domain.component.PriceComponent;
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;

import launching.CoroutineLauncher;

import price.PriceComponentApi;

import rating.RatingComponentApi;

import streams.Stream;

import viewmodel.BaseViewModel;

public final class BreakdownSheetViewModel extends BaseViewModel {
    public final FlowCollector state;
    public final PriceComponentApi component;
    public final RatingComponentApi repository;
    public final AnalyticsApi analytics;

    public BreakdownSheetViewModel(PriceBreakdownData priceBreakdownData, PriceComponentApi component, RatingComponentApi repository, AnalyticsApi analytics) {
        super();
        Intrinsics.checkNotNullParameter(priceBreakdownData, "priceBreakdownData");
        this.component = component;
        this.repository = repository;
        this.analytics = analytics;
        // component must be a PriceComponent at runtime; any other PriceComponentApi makes this
        // cast throw ClassCastException before state is assigned.
        Stream observePriceDetails = ((PriceComponent) component).observePriceDetails();
        this.state = new FlowCollector(observePriceDetails, priceBreakdownData, 18);
    }

    @Override
    public final void onCleared() {
        // The closure is started on GlobalCoroutineScope.INSTANCE, not on a scope held by this
        // view model, and receives this instance so it can reach the fields above.
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, null, null, new BreakdownSheetViewModelOnClearedClosure(this, null), 3);
    }
}
