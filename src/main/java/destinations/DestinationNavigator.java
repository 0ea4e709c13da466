/*
 * Turns screen destinations into NavController calls: navigate picks a navigation id, a Bundle of
 * arguments and the default animations from NavAnimations for each BaseScreenDestination subtype,
 * while onBackPressed pops the back stack. The controller is fetched from navControllerProvider on
 * every call rather than stored, so the navigator never keeps a controller of its own.
 * Destinations that do not extend BaseScreenDestination, such as AddNoteScreen, get false back and
 * trigger no navigation.
 */
package destinations;

import android.os.Bundle;

import dk.selvelix.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import coreNavigation.ScreenNavigator;
import coreNavigation.Destination;

import navAnimations.NavAnimations;

public final class DestinationNavigator implements ScreenNavigator {
    /**
     * Invoked each time a controller is needed; its result is cast to NavController.
     */
    public final kotlin.jvm.functions.Function0 navControllerProvider;

    public DestinationNavigator(kotlin.jvm.functions.Function0 navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public final boolean onBackPressed() {
        // Returns what popBackStack reports, false when nothing could be popped.
        return ((NavController) this.navControllerProvider.invoke()).popBackStack();
    }

    @Override
    public final boolean navigate(Destination screenDestination) {
        Bundle data;
        NavController navController;
        int i;
        // A null destination fails here before any branch runs.
        Intrinsics.checkNotNullParameter(screenDestination, "destination");
        boolean isScreen = screenDestination instanceof BaseScreenDestination;
        kotlin.jvm.functions.Function0 provider = this.navControllerProvider;
        if (!isScreen) {
            return false;
        }
        BaseScreenDestination baseScreenDestination = (BaseScreenDestination) screenDestination;
        // The singleton is matched by equality and opened with no argument bundle.
        if (Intrinsics.areEqual(baseScreenDestination, BreakdownDetailsScreen.INSTANCE)) {
            ((NavController) provider.invoke()).navigate(R.id.breakdownFragment, null, NavAnimations.INSTANCE.defaultNavOptions());
            return true;
        }
        if (baseScreenDestination instanceof SeeAll) {
            SeeAll seeAll = (SeeAll) screenDestination;
            data = BundleKt.bundleOf(new Pair[]{new Pair<>("consumption_breakdown", seeAll.breakdown)});
            navController = (NavController) provider.invoke();
            i = R.id.consumptionBreakdownBottomSheetFragment;
        } else if (baseScreenDestination instanceof CO2InfoBottomSheet) {
            CO2InfoBottomSheet co2InfoBottomSheet = (CO2InfoBottomSheet) screenDestination;
            data = BundleKt.bundleOf(new Pair[]{new Pair<>("argument_zone", co2InfoBottomSheet.zone)});
            navController = (NavController) provider.invoke();
            i = R.id.CO2InfoBottomSheetFragment;
        } else {
            NavOptions options;
            if (baseScreenDestination instanceof ElectricityDetailsScreen) {
                ElectricityDetailsScreen electricityDetailsScreen = (ElectricityDetailsScreen) screenDestination;
                // Both period and unit are passed, under period-key and unit-key.
                data = BundleKt.bundleOf(new Pair[]{new Pair<>("period-key", electricityDetailsScreen.period), new Pair<>("unit-key", electricityDetailsScreen.unit)});
                navController = (NavController) provider.invoke();
                options = NavAnimations.INSTANCE.defaultNavOptions();
                i = R.id.electricity_details_navigation;
            } else if (baseScreenDestination instanceof ElectricityDetailsDialog) {
                ElectricityDetailsDialog electricityDetailsDialog = (ElectricityDetailsDialog) screenDestination;
                // The dialog reuses period-key and always passes a null unit-key.
                data = BundleKt.bundleOf(new Pair[]{new Pair<>("period-key", electricityDetailsDialog.period), new Pair<>("unit-key", null)});
                navController = (NavController) provider.invoke();
                options = NavAnimations.INSTANCE.defaultNavOptions();
                i = R.id.electricity_details_dialog_navigation;
            } else {
                // Reached only by a BaseScreenDestination subtype with no branch above; it throws
                // instead of returning false.
                throw new NoWhenBranchMatchedException();
            }
            navController.navigate(i, data, options);
            return true;
        }
        // Shared exit for the SeeAll and CO2 branches; the electricity branches navigate and
        // return inside the else.
        navController.navigate(i, data, NavAnimations.INSTANCE.defaultNavOptions());
        return true;
    }
}
