/*
 * Collects flow values on behalf of ElectricityDetailsViewModel, with kind choosing how each value
 * is handled. Kind 0 expects a Boolean and, when it is true, navigates to a graph onboarding
 * destination titled with a localized string from the view model's resources. Every other kind
 * expects Notes and refetches the page held in the view model's uiState.currentPage.
 */
package app.telvilor;

import app.format.ContextStrings;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import dk.selvelix.R;
import dk.selvelix.featureConsumption.ui.electricityDetails.ElectricityDetailsViewModel;
import dk.selvelix.sharedEntities.domain.note.Notes;

import kotlinx.coroutines.flow.FlowCollector;

import consumption.GraphOnboarding;

public final class ElectricityDetailsCallback implements FlowCollector {
    /**
     * Set once at construction; it picks the emit branch for every value this collector receives.
     */
    public final int kind;
    public final ElectricityDetailsViewModel viewModel;

    public ElectricityDetailsCallback(ElectricityDetailsViewModel electricityDetailsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = electricityDetailsViewModel;
    }

    // Kind 0 receives the onboarding flag; any other kind receives note updates and reloads the page
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ElectricityDetailsViewModel electricityDetailsViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // A false value does nothing, and a value that is not a Boolean throws
                // ClassCastException here.
                if (((Boolean) obj).booleanValue()) {
                    electricityDetailsViewModel.navigator.navigate(new GraphOnboarding(((ContextStrings) electricityDetailsViewModel.resources).getString(R.string.consumption_electricity_details_onboarding_swipe_title)));
                    break;
                }
                break;
            default:
                Notes notes = (Notes) obj;
                // Refetches the page already shown rather than moving to another one.
                electricityDetailsViewModel.fetchPage(electricityDetailsViewModel.uiState.currentPage);
                break;
        }
        // Returns Unit directly, so emit completes without suspending.
        return unit;
    }
}
