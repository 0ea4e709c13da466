/*
 * Builds the state for the price chart settings sheet and records that the sheet was shown. The
 * constructor combines the price-details stream with two separate observations of the repository's
 * price cache, each passed through its own MapTransform and closure. The result is wrapped for the
 * UI as chartData, together with the breakdown data and this view model. onCleared hands follow-up
 * work to a coroutine on the global scope.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet;

import analytics.AnalyticsApi;

import coroutines.GlobalCoroutineScope;

import dk.selvelix.coreAnalytics.AnalyticsHelper;
import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAuth.domain.component.SessionComponent;
import dk.selvelix.featurePrice.data.repository.PriceRepository;
import dk.selvelix.featurePrice.domain.component.PriceComponent;
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;

import flowutils.ComposeUtils;

import java.util.Map;

import kotlin.collections.g_2;

import kotlinx.coroutines.flow.k_2;

import launching.CoroutineLauncher;

import maps.HashHelper;

import price.PriceComponentApi;

import rating.RatingComponentApi;

import zi.GraphSettingsFlow;

import streams.Stream;

import transforms.MapTransform;

import viewmodel.BaseViewModel;

public final class GraphSettingsViewModel extends BaseViewModel {
    public final PriceComponentApi component;
    public final RatingComponentApi repository;
    public final AnalyticsApi analytics;
    public final GraphSettingsFlow chartData;

    public GraphSettingsViewModel(PriceBreakdownData priceBreakdownData, PriceComponentApi component, RatingComponentApi repository, AnalyticsApi analytics) {
        this.component = component;
        this.repository = repository;
        this.analytics = analytics;
        // The casts require component to be a PriceComponent whose repository is a
        // PriceRepository; any other implementation makes construction throw ClassCastException.
        PriceComponent priceComponent = (PriceComponent) component;
        Stream observePriceDetails = priceComponent.observePriceDetails();
        PriceRepository priceRepository = (PriceRepository) priceComponent.repository;
        Stream observe = priceRepository.priceCache.observe();
        k_2 pricePreferences = new k_2(observePriceDetails, new MapTransform(19, observe), new GraphSettingsViewModelDataClosure());
        Stream observe2 = priceRepository.priceCache.observe();
        // The first combined flow is fed in again here, so chartData reflects the price details
        // and both cache observations.
        this.chartData = new GraphSettingsFlow(ComposeUtils.wrapFlow(new k_2(pricePreferences, new MapTransform(18, observe2), new GraphSettingsViewModelDataClosure2())), priceBreakdownData, this);
        Map map = g_2.a1();
        // analytics must be an AnalyticsTracker whose authComponent is a SessionComponent, or this
        // cast fails.
        Map properties = HashHelper.withEntry("login_status", AnalyticsHelper.loginStatus(((SessionComponent) ((AnalyticsTracker) analytics).authComponent).loginState()), map);
        // Runs once per construction, so a single view event is sent each time the sheet's view
        // model is created.
        com.telemetrydeck.sdk.c_2.Companion.a("electricity_prices_chart_settings_view", null, properties);
    }

    @Override
    public final void onCleared() {
        // The work runs on GlobalCoroutineScope rather than a scope owned by this view model,
        // which is being cleared.
        CoroutineLauncher.launch(GlobalCoroutineScope.INSTANCE, null, null, new GraphSettingsViewModelOnClearedClosure(this), 3);
    }
}
