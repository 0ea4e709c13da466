/*
 * Flow collector whose variant picks its behaviour: variant 0 ignores the value and sends a
 * telemetry signal tagged with the login status read from the view model's analytics; any other
 * variant treats the value as a Boolean and writes its negation into showLoginPromo of the screen
 * state. Both paths return Unit without suspending.
 */
package app.solteVik;

import dk.selvelix.coreAnalytics.AnalyticsTracker;
import dk.selvelix.coreAnalytics.AnalyticsUtilsKt;
import dk.selvelix.featureOverview.ui.solteVik.SolteVikViewModel;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import com.telemetrydeck.sdk.TelemetryManager;

import java.util.Map;

import app.format.Data;

public final class SolteVikCollector implements FlowCollector {
    // 0 reports a price slider interaction; any other value updates the login promo flag
    public final int variant;
    public final SolteVikViewModel viewModel;

    public SolteVikCollector(SolteVikViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // Starting from an empty map, the signal's properties hold only the login_status
                // entry.
                Map properties = MapsKt.emptyMap();
                AnalyticsTracker analytics = (AnalyticsTracker) this.viewModel.analytics;
                Map withLoginStatus = MapsKt.plus(properties, TuplesKt.to("login_status",
                        AnalyticsUtilsKt.loginStatusOf(analytics.getConsumptionUiAction().getSessionState())));
                TelemetryManager.Companion.signal("electricity_price_slider_interaction", null, withLoginStatus);
                return unit;
            }
            default: {
                // A non-Boolean value throws ClassCastException, and a null one throws
                // NullPointerException on unboxing.
                boolean loginPromoShown = ((Boolean) value).booleanValue();
                Object state = this.viewModel.getOverviewState().getValue();
                // When the state is not a Data, or holds no screen data, the update is skipped.
                Data data = state instanceof Data ? (Data) state : null;
                if (data != null) {
                    SolteVikScreenData current = (SolteVikScreenData) data.getValue();
                    if (current != null) {
                        // Mask 95 (0x5F) keeps every field but showLoginPromo, which becomes
                        // !loginPromoShown; the null price argument is ignored because bit 0x8 is
                        // set.
                        this.viewModel.getOverviewState().setValue(new Data(SolteVikScreenData.copy(current, null, !loginPromoShown, 95)));
                    }
                }
                return unit;
            }
        }
    }
}
