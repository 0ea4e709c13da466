/*
 * Flow collector that takes boolean values and applies each one to a PriceDetailsViewModel, with
 * the index fixed at construction choosing what the value controls. Indexes 0, 1 and 2 copy the
 * view model's current PriceDetailsPages with one field replaced and push the copy back through
 * updateState; any other index treats true as a request to open the graph onboarding screen.
 */
package app.pricedetails;

import price.PriceGraphOnboarding;
import dk.selvelix.R;
import dk.selvelix.featurePrice.ui.details.PriceDetailsViewModel;
import app.format.ContextStrings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class PriceDetailsCollector implements FlowCollector {

    // Selects which boolean setting this collector applies to the view model.
    public final int index;
    public final PriceDetailsViewModel viewModel;


    public PriceDetailsCollector(PriceDetailsViewModel priceDetailsViewModel, int i) {
        this.index = i;
        this.viewModel = priceDetailsViewModel;
    }

    /**
     * Reads getUiState() afresh for each value, so each update builds on whatever state the view
     * model holds at that moment.
     */
    public final Object updateState(boolean z, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        PriceDetailsViewModel priceDetailsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Mask 247 has every bit set except 8, so only includeTax takes z; the other
                // arguments passed here are ignored.
                priceDetailsViewModel.updateState(
                        PriceDetailsPages.copy(
                                priceDetailsViewModel.getUiState(),
                                false,
                                false,
                                0,
                                z,
                                null,
                                null,
                                false,
                                null,
                                247));
                // After a tax toggle, if isLoading currently holds true, the view model is asked
                // to refresh the selected day.
                if (((Boolean) priceDetailsViewModel.isLoading().getValue()).booleanValue()) {
                    priceDetailsViewModel.refreshSelectedDay();
                }
                return unit;
            case 1:
                // Mask 254 clears only bit 1, so withColor becomes z.
                priceDetailsViewModel.updateState(PriceDetailsPages.copy(priceDetailsViewModel.getUiState(), z, false, 0, false, null, null, false, null, 254));
                return unit;
            case 2:
                // Mask 253 clears only bit 2, so fixedHeight becomes z.
                priceDetailsViewModel.updateState(PriceDetailsPages.copy(priceDetailsViewModel.getUiState(), false, z, 0, false, null, null, false, null, 253));
                return unit;
            default:
                // A false value does nothing here; only true triggers navigation.
                if (z) {
                    priceDetailsViewModel.getNavigator().navigate(new PriceGraphOnboarding(((ContextStrings) priceDetailsViewModel.getConfig()).getString(R.string.consumption_price_details_onboarding_swipe_title)));
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch does the same thing; the value must be a non-null Boolean or the cast or
        // unboxing throws.
        switch (this.index) {
            case 0:
                return updateState(((Boolean) obj).booleanValue(), continuation);
            case 1:
                return updateState(((Boolean) obj).booleanValue(), continuation);
            case 2:
                return updateState(((Boolean) obj).booleanValue(), continuation);
            default:
                return updateState(((Boolean) obj).booleanValue(), continuation);
        }
    }
}
