package app.solteVik;

import dk.selvelix.coreAnalytics.AnalyticsService;
import dk.selvelix.coreAnalytics.LoginStatusMapper;
import dk.selvelix.coreAuth.domain.component.AuthComponent;
import dk.selvelix.featureOverview.ui.solteVik.SolteVikViewModel;

import flow.Callback;

import helpers.CommonHelpers;

import java.util.Map;

import app.format.Data;

public final class SolteVikCollector implements Callback {
    // 0 reports a price slider interaction; any other value updates the login promo flag
    public final int variant;
    public final SolteVikViewModel viewModel;

    public SolteVikCollector(SolteVikViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, jo.c_2 completion) {
        fo.h_2 unit = fo.h_2.a;
        switch (this.variant) {
            case 0: {
                Map properties = kotlin.collections.g_2.a1();
                AnalyticsService analytics = (AnalyticsService) this.viewModel.analytics;
                Map withLoginStatus = CommonHelpers.withEntry("login_status",
                        LoginStatusMapper.toValue(((AuthComponent) analytics.authComponent).loginState()), properties);
                com.telemetrydeck.sdk.c_2.Companion.a("electricity_price_slider_interaction", null, withLoginStatus);
                return unit;
            }
            default: {
                boolean loginPromoShown = ((Boolean) value).booleanValue();
                Object state = this.viewModel.overviewState.getValue();
                Data data = state instanceof Data ? (Data) state : null;
                if (data != null) {
                    SolteVikScreenData current = (SolteVikScreenData) data.value;
                    if (current != null) {
                        this.viewModel.overviewState.i(new Data(SolteVikScreenData.copy(current, null, !loginPromoShown, 95)));
                    }
                }
                return unit;
            }
        }
    }
}
