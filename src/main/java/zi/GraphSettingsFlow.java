/*
 * Flow wrapper whose b collects the upstream through an h_2 built from the downstream collector,
 * the breakdown data, the view model and the constant 1.
 */
package zi;

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData;

import dk.selvelix.featurePrice.ui.details.settingsSheet.GraphSettingsViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import p.h_2;

public final class GraphSettingsFlow implements lr.d_2 {
    public final lr.d_2 upstream;
    public final PriceBreakdownData priceBreakdownData;
    public final GraphSettingsViewModel sheetState;

    public GraphSettingsFlow(lr.d_2 upstream, PriceBreakdownData priceBreakdownData, GraphSettingsViewModel sheetState) {
        this.upstream = upstream;
        this.priceBreakdownData = priceBreakdownData;
        this.sheetState = sheetState;
    }

    @Override
    public final Object b(lr.e_2 collector, jo.c_2 continuation) {
        Object b = this.upstream.b(new h_2(collector, this.priceBreakdownData, this.sheetState, 1), continuation);
        // The coroutine suspension marker must go back unchanged so the caller suspends; any other
        // upstream result is replaced by fo.h_2.a.
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : fo.h_2.a;
    }
}
