package dk.selvelix.featureOverview.navigation;

import android.os.Bundle;

import be.NavigationExtensions;

import de.ScreenDestination;
import de.ScreenNavigator;

import dk.selvelix.R;

import k8.DispatcherProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class OverviewNavigator
implements ScreenNavigator {
    public final ro.ComposableAction navControllerProvider;

    public OverviewNavigator(ro.ComposableAction navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public final boolean canNavigateUp() {
        return ((androidx.navigation.d_2) this.navControllerProvider.invoke()).n();
    }

    @Override
    public final boolean navigate(ScreenDestination screenDestination) {
        if (!(screenDestination instanceof OverviewDestination)) {
            return false;
        }
        OverviewDestination destination = (OverviewDestination) screenDestination;
        Bundle bundle;
        androidx.navigation.d_2 navController;
        int destinationId;
        if (destination.equals(OverviewDestination.BreakdownInfoBottomSheet.INSTANCE)) {
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.consumptionBreakdownInfoBottomSheetFragment;
            bundle = null;
        } else if (destination instanceof OverviewDestination.CheapestTimeInfoBottomSheet) {
            OverviewDestination.CheapestTimeInfoBottomSheet sheet = (OverviewDestination.CheapestTimeInfoBottomSheet) destination;
            bundle = DispatcherProvider.bundleOf(new Pair[]{new Pair<>("tax", sheet.tax)});
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.cheapestTimeInfoBottomSheetFragment;
        } else if (destination instanceof OverviewDestination.ConsumptionInfoBottomSheet) {
            OverviewDestination.ConsumptionInfoBottomSheet sheet = (OverviewDestination.ConsumptionInfoBottomSheet) destination;
            bundle = DispatcherProvider.bundleOf(new Pair[]{new Pair<>("consumptionInfo", sheet.consumptionInfo)});
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.consumptionInfoBottomSheetFragment;
        } else if (destination.equals(OverviewDestination.WeeklyConsumptionInfoBottomSheet.INSTANCE)) {
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.weeklyConsumptionInfoBottomSheetFragment;
            bundle = null;
        } else if (destination.equals(OverviewDestination.Inspiration.INSTANCE)) {
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.inspirationFragment;
            bundle = null;
        } else if (destination instanceof OverviewDestination.Article) {
            OverviewDestination.Article article = (OverviewDestination.Article) destination;
            bundle = DispatcherProvider.bundleOf(new Pair[]{new Pair<>("ARTICLE_INITIAL_DATA_ARG", article.articleInitialData)});
            navController = (androidx.navigation.d_2) this.navControllerProvider.invoke();
            destinationId = R.id.articleFragment;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return NavigationExtensions.navigateTo(navController, destinationId, bundle);
    }
}
