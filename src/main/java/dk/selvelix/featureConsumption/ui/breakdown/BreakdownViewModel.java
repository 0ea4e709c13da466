/*
 * Drives the consumption breakdown screen through one state flow holding a loading, content or
 * error state. fetchData captures the current dates and unit, sets a LoadingState carrying them,
 * and launches a load closure with those values on the dispatcher from settings. The constructor
 * fetches at once and then sends a consumption_breakdown_view signal with the login status.
 * handelUserEvents sends back and info actions to feedbackRepository, retries, and applies date
 * and unit changes through handleAction before fetching again. onCleared launches a closure in
 * GlobalScope.
 */
package dk.selvelix.featureConsumption.ui.breakdown;

import androidx.lifecycle.ViewModelKt;

import app.consumption.breakdown.ChangeUnitAction;
import app.consumption.breakdown.ConsumptionBreakdownScreenData;
import app.consumption.breakdown.ContentState;
import app.consumption.breakdown.ErrorState;
import app.consumption.breakdown.FirstDateChanged;
import app.consumption.breakdown.FirstDatePickerDismissed;
import app.consumption.breakdown.LoadingState;
import app.consumption.breakdown.NavigateBackAction;
import app.consumption.breakdown.RetryAction;
import app.consumption.breakdown.ScreenState;
import app.consumption.breakdown.SecondDateChanged;
import app.consumption.breakdown.SecondDatePickerDismissed;
import app.consumption.breakdown.ShowCategoryInfoBottomSheet;
import app.consumption.breakdown.ShowConsumptionBreakdownInfo;
import app.consumption.breakdown.UnitAction;
import app.consumption.breakdown.ViewAction;

import com.telemetrydeck.sdk.TelemetryManager;

import consumption.ConsumptionCategoryInfo;
import consumption.ConsumptionInfo;

import coreNavigation.Navigator;

import dk.selvelix.featureConsumption.data.repository.ConsumptionRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.GlobalScope;

import dk.selvelix.coreAnalytics.AnalyticsUtilsKt;
import dk.selvelix.coreAuth.domain.component.SessionComponent;
import dk.selvelix.coreAuth.domain.entity.SessionState;
import dk.selvelix.sharedEntities.MeasurementUnit;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.TuplesKt;

import onboarding.OnboardingApi;

import preferences.OnboardingPreferences;

import dk.selvelix.featureAppRating.domain.component.RatingComponentApi;

import qe.AnalyticsTracker;
import qe.ComponentConfig;

import dk.selvelix.coreUi.base.BaseViewModel;

public final class BreakdownViewModel extends BaseViewModel {
    public final OnboardingApi feedbackRepository;
    public final ConsumptionRepository repository;
    /**
     * Cast to ComponentConfig in fetchData to obtain the dispatcher for loading.
     */
    public final AnalyticsTracker settings;
    public final MutableStateFlow<ScreenState> state;
    public final RatingComponentApi ratingRepository;

    public BreakdownViewModel(ConsumptionRepository repository, OnboardingApi feedbackRepository, AnalyticsTracker settings, RatingComponentApi ratingRepository, OnboardingPreferences analytics) {
        this.repository = repository;
        this.feedbackRepository = feedbackRepository;
        this.settings = settings;
        this.ratingRepository = ratingRepository;
        // It starts as a LoadingState with null dates and unit, so the first fetch passes nulls.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(
                new LoadingState(null, null, null)
        );
        this.state = stateFlow;

        // This must follow the state assignment, since fetchData reads state right away.
        fetchData(this);
        // The analytics argument is used only here, to read the session state for telemetry, and
        // is not kept.
        dk.selvelix.coreAnalytics.AnalyticsTracker analytics1 = (dk.selvelix.coreAnalytics.AnalyticsTracker) analytics;

        SessionState isLoggedIn = ((SessionComponent) analytics1.getConsumptionUiAction()).getSessionState();
        String isLoggedInStr = AnalyticsUtilsKt.loginStatusOf(isLoggedIn);

        Map parameters = MapsKt.emptyMap();
        Map parameters2 = MapsKt.plus(parameters, TuplesKt.to("login_status", isLoggedInStr));
        TelemetryManager.Companion.signal("consumption_breakdown_view", null, parameters2);
    }

    public static void fetchData(BreakdownViewModel viewModel) {
        // The current dates and unit are captured now and handed to the closure, so a later change
        // does not alter this load.
        LocalDate firstDate = ((ScreenState) viewModel.state.getValue()).getFirstDate();
        LocalDate secondDate = ((ScreenState) viewModel.state.getValue()).getSecondDate();
        MeasurementUnit unit = ((ScreenState) viewModel.state.getValue()).getUnit();

        MutableStateFlow stateFlow = viewModel.state;
        LocalDate loadingFirstDate = ((ScreenState) stateFlow.getValue()).getFirstDate();
        LocalDate loadingSecondDate = ((ScreenState) stateFlow.getValue()).getSecondDate();
        MeasurementUnit loadingUnit = ((ScreenState) stateFlow.getValue()).getUnit();
        // Entering LoadingState keeps the last dates and unit in state and makes handleAction
        // ignore changes until the state leaves LoadingState.
        stateFlow.setValue(new LoadingState(
                loadingFirstDate,
                loadingSecondDate,
                loadingUnit));

        // Runs on viewModelScope with the dispatcher from settings; the closure gets the captured
        // values, for example null dates and unit on the first fetch.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                ((ComponentConfig) viewModel.settings).getDispatcher(),
                CoroutineStart.DEFAULT,
                new BreakdownViewModelFetchDataClosure(
                        viewModel,
                        firstDate,
                        secondDate,
                        unit));
    }

    // What the screen sends: back and the info sheets go to the navigator; a new month or unit
    // goes through handleAction, and the breakdown is fetched again for the months and unit chosen
    public final void handelUserEvents(ViewAction action) {
        // Actions not listed here are ignored.
        if (action instanceof NavigateBackAction) {
            Navigator handler = this.feedbackRepository.getHandler();
            // With no navigator handler, back does nothing.
            if (handler != null) {
                handler.onBackPressed();
            }
        } else if (action instanceof ShowConsumptionBreakdownInfo) {
            this.feedbackRepository.navigate(new ConsumptionInfo(((ShowConsumptionBreakdownInfo) action).title));
        } else if (action instanceof ShowCategoryInfoBottomSheet) {
            ShowCategoryInfoBottomSheet category = (ShowCategoryInfoBottomSheet) action;
            // The label and description travel to the category info destination.
            this.feedbackRepository.navigate(new ConsumptionCategoryInfo(category.label, category.description));
        } else if (action instanceof RetryAction) {
            fetchData(this);
        } else if (action instanceof FirstDatePickerDismissed) {
            // The state is updated before fetching so fetchData reads the picked date; if the
            // state is still loading, handleAction drops the date and the refetch uses the old
            // one.
            handleAction(new FirstDateChanged(((FirstDatePickerDismissed) action).date));
            fetchData(this);
        } else if (action instanceof SecondDatePickerDismissed) {
            handleAction(new SecondDateChanged(((SecondDatePickerDismissed) action).date));
            fetchData(this);
        } else if (action instanceof ChangeUnitAction) {
            // UnitAction is a singleton, so handleAction matches it by equality.
            handleAction(UnitAction.$INSTANCE);
            fetchData(this);
        }
    }

    /**
     * Builds a new state of the same kind with one value changed. Actions other than the two date
     * changes and UnitAction throw NoWhenBranchMatchedException unless the state is loading.
     */
    public final void handleAction(Object action) {
        MutableStateFlow stateFlow = this.state;
        Object oldScreenState = stateFlow.getValue();
        ScreenState newScreenState;

        LocalDate dateToUse = null;


        // A load is in progress, so the change is discarded.
        if (oldScreenState instanceof LoadingState) {
            return;
        }

        if (oldScreenState instanceof ContentState) {
            ContentState oldContentState = (ContentState)oldScreenState;
            if (action instanceof FirstDateChanged) {
                // copy$default's last argument is a default mask. 503 is 511 with the 8 bit
                // cleared, so only the field that bit selects takes the new date and the rest are
                // copied.
                newScreenState = new ContentState(
                        ConsumptionBreakdownScreenData.copy$default(oldContentState.screenData,
                                null, ((FirstDateChanged)action).date, null, 503
                        )
                );
            } else if (action instanceof SecondDateChanged) {
                dateToUse = ((SecondDateChanged)action).date;
                // 495 clears the 16 bit instead, so the second date is replaced.
                newScreenState = new ContentState(
                        ConsumptionBreakdownScreenData.copy$default(
                                oldContentState.screenData,
                                null,
                                null,
                                dateToUse, 495
                        ));
            } else {
                if (!Intrinsics.areEqual(action, UnitAction.$INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                } else {

                    ConsumptionBreakdownScreenData screenData = oldContentState.screenData;
                    // The unit is taken from the current content and flipped with getOpposite.
                    MeasurementUnit unit = ((ContentState)oldScreenState).screenData.unit.getOpposite();
                    // 510 clears only the 1 bit, so just the unit changes.
                    newScreenState = new ContentState(
                            ConsumptionBreakdownScreenData.copy$default(screenData,
                                    unit, null, null, 510
                            ));
                }
            }
        } else {
            // Any state outside the three known kinds throws.
            if (!(oldScreenState instanceof ErrorState)) {
                throw new NoWhenBranchMatchedException();
            }

            if (action instanceof FirstDateChanged) {
                // Mask 6 keeps the second date and unit and replaces only the first date with the
                // picked one.
                newScreenState = ErrorState.copy$default(
                        (ErrorState) oldScreenState,
                        ((FirstDateChanged)action).date,
                        null,
                        null,
                        6);
            } else if (action instanceof SecondDateChanged) {
                dateToUse = ((SecondDateChanged)action).date;

                // Mask 5 keeps the first date and unit.
                newScreenState = ErrorState.copy$default(
                        (ErrorState) oldScreenState,
                        null,
                        dateToUse,
                        null,
                        5);
            } else {
                if (!Intrinsics.areEqual(action, UnitAction.$INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    ErrorState errorState = (ErrorState) oldScreenState;
                    ScreenState screenState2 = (ErrorState)  oldScreenState;

                    MeasurementUnit oldUnit = screenState2.getUnit();

                    MeasurementUnit unit = null;
                    dateToUse = null;
                    // An error state may carry no unit; it then stays null instead of being
                    // flipped.
                    if (oldUnit != null) {
                        unit = oldUnit.getOpposite();
                    }
                    // Mask 3 keeps both dates, so the null date arguments are ignored and only the
                    // unit is replaced.
                    newScreenState = ErrorState.copy$default(
                            errorState, dateToUse, dateToUse, unit, 3);
                }
            }
        }
        // One write per action, after the new state is fully built.
        stateFlow.setValue(newScreenState);
    }

    @Override
    public final void onCleared() {
        // GlobalScope is not tied to this view model, so the closure can keep running after it is
        // cleared.
        BuildersKt.launch(
                GlobalScope.INSTANCE,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new BreakdownViewModelOnClearedClosure(this));
    }
}
