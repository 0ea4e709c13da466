package dk.selvelix.featureConsumption.ui.breakdown;

import androidx.lifecycle.ViewModelKt;

import app.consumption.breakdown.ConsumptionBreakdownScreenData;
import app.consumption.breakdown.ContentState;
import app.consumption.breakdown.ErrorState;
import app.consumption.breakdown.FirstDateChanged;
import app.consumption.breakdown.LoadingState;
import app.consumption.breakdown.ScreenState;
import app.consumption.breakdown.SecondDateChanged;
import app.consumption.breakdown.UnitAction;

import com.telemetrydeck.sdk.TelemetryManager;

import consumptiondata.ConsumptionRepository;

import coroutinebuilders.Builders;

import coroutinescopes.GlobalScope;

import dk.selvelix.coreAnalytics.AnalyticsService;
import dk.selvelix.coreAnalytics.LoginStatus;
import dk.selvelix.coreAuth.domain.component.SessionComponent;
import dk.selvelix.sharedEntities.MeasurementUnit;

import flows.EventBus;

import intrinsics.Intrinsics;

import java.time.LocalDate;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import maphelpers.HashHelper;

import onboardingapi.OnboardingApi;

import onboardingprefs.OnboardingPreferences;

import ratingcomponent.RatingComponentApi;

import tracking.AnalyticsTracker;
import tracking.ComponentConfig;

import viewmodels.BaseViewModel;

public final class BreakdownViewModel extends BaseViewModel {
    public final OnboardingApi feedbackRepository;
    public final ConsumptionRepository repository;
    public final AnalyticsTracker settings;
    public final MutableStateFlow state;
    public final RatingComponentApi ratingRepository;

    public BreakdownViewModel(ConsumptionRepository repository, OnboardingApi feedbackRepository, AnalyticsTracker settings, RatingComponentApi ratingRepository, OnboardingPreferences analytics) {
        this.repository = repository;
        this.feedbackRepository = feedbackRepository;
        this.settings = settings;
        this.ratingRepository = ratingRepository;
        MutableStateFlow stateFlow = EventBus.mutableStateFlow(
                new LoadingState(null, null, null)
        );
        this.state = stateFlow;

        fetchData(this);
        AnalyticsService analytics1 = (AnalyticsService) analytics;

        boolean isLoggedIn = ((SessionComponent) analytics1.authComponent).isLoggedIn();
        String isLoggedInStr = LoginStatus.of(isLoggedIn);

        Map parameters = MapsKt.emptyMap();
        Map parameters2 = HashHelper.withEntry("login_status", isLoggedInStr, parameters);
        TelemetryManager.Companion.send("consumption_breakdown_view", null, parameters2);
    }

    public static void fetchData(BreakdownViewModel viewModel) {
        LocalDate firstDate = ((ScreenState) viewModel.state.getValue()).getFirstDate();
        LocalDate secondDate = ((ScreenState) viewModel.state.getValue()).getSecondDate();
        MeasurementUnit unit = ((ScreenState) viewModel.state.getValue()).getUnit();

        MutableStateFlow stateFlow = viewModel.state;
        LocalDate loadingFirstDate = ((ScreenState) stateFlow.getValue()).getFirstDate();
        LocalDate loadingSecondDate = ((ScreenState) stateFlow.getValue()).getSecondDate();
        MeasurementUnit loadingUnit = ((ScreenState) stateFlow.getValue()).getUnit();
        stateFlow.setValue(new LoadingState(
                loadingFirstDate,
                loadingSecondDate,
                loadingUnit));

        Builders.launch(
                ViewModelKt.getViewModelScope(viewModel),
                ((ComponentConfig) viewModel.settings).dispatcher,
                null,
                new BreakdownViewModelFetchDataClosure(
                        viewModel,
                        firstDate,
                        secondDate,
                        unit,
                        null),
                2);
    }

    public final void handleAction(Intrinsics action) {
        MutableStateFlow stateFlow = this.state;
        Object oldScreenState = stateFlow.getValue();
        ScreenState newScreenState;

        LocalDate dateToUse = null;


        if (oldScreenState instanceof LoadingState) {
            return;
        }

        if (oldScreenState instanceof ContentState) {
            ContentState oldContentState = (ContentState)oldScreenState;
            if (action instanceof FirstDateChanged) {
                newScreenState = new ContentState(
                        ConsumptionBreakdownScreenData.copy(oldContentState.screenData,
                                null, ((FirstDateChanged)action).date, null, 503
                        )
                );
            } else if (action instanceof SecondDateChanged) {
                dateToUse = ((SecondDateChanged)action).date;
                newScreenState = new ContentState(
                        ConsumptionBreakdownScreenData.copy(
                                oldContentState.screenData,
                                null,
                                null,
                                dateToUse, 495
                        ));
            } else {
                if (!Intrinsics.areEqual(action, UnitAction.instance)) {
                    throw new NoWhenBranchMatchedException();
                } else {

                    ConsumptionBreakdownScreenData screenData = oldContentState.screenData;
                    MeasurementUnit unit = ((ContentState)oldScreenState).screenData.unit.getOpposite();
                    newScreenState = new ContentState(
                            ConsumptionBreakdownScreenData.copy(screenData,
                                    unit, null, null, 510
                            ));
                }
            }
        } else {
            if (!(oldScreenState instanceof ErrorState)) {
                throw new NoWhenBranchMatchedException();
            }

            if (action instanceof FirstDateChanged) {
                newScreenState = ErrorState.copy(
                        (ErrorState) oldScreenState,
                        ((FirstDateChanged)action).date,
                        null,
                        null,
                        6);
            } else if (action instanceof SecondDateChanged) {
                dateToUse = ((SecondDateChanged)action).date;

                newScreenState = ErrorState.copy(
                        (ErrorState) oldScreenState,
                        null,
                        dateToUse,
                        null,
                        5);
            } else {
                if (!Intrinsics.areEqual(action, UnitAction.instance)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    ErrorState errorState = (ErrorState) oldScreenState;
                    ScreenState screenState2 = (ErrorState)  oldScreenState;

                    MeasurementUnit oldUnit = screenState2.getUnit();

                    MeasurementUnit unit = null;
                    dateToUse = null;
                    if (oldUnit != null) {
                        unit = oldUnit.getOpposite();
                    }
                    newScreenState = ErrorState.copy(
                            errorState, dateToUse, dateToUse, unit, 3);
                }
            }
        }
        stateFlow.setValue(newScreenState);
    }

    @Override
    public final void onCleared() {
        Builders.launch(
                GlobalScope.INSTANCE,
                null,
                null, new BreakdownViewModelOnClearedClosure(this, null),
                3);
    }
}
