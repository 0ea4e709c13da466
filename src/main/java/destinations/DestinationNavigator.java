package destinations;

import android.os.Bundle;

import dk.selvelix.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import nk.c_2;

import y4.s_2;
import y4.t_2;

import navigation.Navigator;
import navigation.ScreenDestination;

import routing.NavigationHelper;

public final class DestinationNavigator implements Navigator {
    public final ro.a_2 navControllerProvider;

    public DestinationNavigator(ro.a_2 navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public final boolean navigateBack() {
        return ((androidx.navigation.d_2) this.navControllerProvider.invoke()).n();
    }

    @Override
    public final boolean navigate(ScreenDestination screenDestination) {
        Bundle data;
        androidx.navigation.d_2 navController;
        int i;
        c_2.j(screenDestination, "destination");
        boolean isScreen = screenDestination instanceof BaseScreenDestination;
        ro.a_2 provider = this.navControllerProvider;
        if (!isScreen) {
            return false;
        }
        BaseScreenDestination baseScreenDestination = (BaseScreenDestination) screenDestination;
        if (c_2.e(baseScreenDestination, BreakdownDetailsScreen.INSTANCE)) {
            return NavigationHelper.navigate((androidx.navigation.d_2) provider.invoke(), R.id.breakdownFragment, null);
        }
        if (baseScreenDestination instanceof SeeAll) {
            SeeAll seeAll = (SeeAll) screenDestination;
            data = k8.a_2.t(new Pair[]{new Pair<>("consumption_breakdown", seeAll.breakdown)});
            navController = (androidx.navigation.d_2) provider.invoke();
            i = R.id.consumptionBreakdownBottomSheetFragment;
        } else if (baseScreenDestination instanceof CO2InfoBottomSheet) {
            CO2InfoBottomSheet co2InfoBottomSheet = (CO2InfoBottomSheet) screenDestination;
            data = k8.a_2.t(new Pair[]{new Pair<>("argument_zone", co2InfoBottomSheet.zone)});
            navController = (androidx.navigation.d_2) provider.invoke();
            i = R.id.CO2InfoBottomSheetFragment;
        } else {
            t_2 options;
            if (baseScreenDestination instanceof ElectricityDetailsScreen) {
                s_2 navArgsProvider = NavigationHelper.navArgsProvider;
                ElectricityDetailsScreen electricityDetailsScreen = (ElectricityDetailsScreen) screenDestination;
                data = k8.a_2.t(new Pair[]{new Pair<>("period-key", electricityDetailsScreen.period), new Pair<>("unit-key", electricityDetailsScreen.unit)});
                navController = (androidx.navigation.d_2) provider.invoke();
                options = NavigationHelper.navOptions.get();
                i = R.id.electricity_details_navigation;
            } else if (baseScreenDestination instanceof ElectricityDetailsDialog) {
                s_2 navArgsProvider = NavigationHelper.navArgsProvider;
                ElectricityDetailsDialog electricityDetailsDialog = (ElectricityDetailsDialog) screenDestination;
                data = k8.a_2.t(new Pair[]{new Pair<>("period-key", electricityDetailsDialog.period), new Pair<>("unit-key", null)});
                navController = (androidx.navigation.d_2) provider.invoke();
                options = NavigationHelper.navOptions.get();
                i = R.id.electricity_details_dialog_navigation;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            navController.l(i, data, options);
            return true;
        }
        return NavigationHelper.navigate(navController, i, data);
    }
}
