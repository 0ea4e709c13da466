package dk.selvelix.featureOverview.navigation;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import coreNavigation.Destination;
import coreNavigation.ScreenNavigator;

import dk.selvelix.R;

import navAnimations.NavAnimations;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Maps OverviewDestination values to navigation graph ids and argument bundles.
 */
public final class OverviewNavigator
implements ScreenNavigator {
    /**
     * Invoked on every call instead of cached, so each call uses whatever controller the provider
     * returns at that moment.
     */
    public final kotlin.jvm.functions.Function0 navControllerProvider;

    public OverviewNavigator(kotlin.jvm.functions.Function0 navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public final boolean onBackPressed() {
        // Returns navigateUp's result, which is false when there is nothing to go back to.
        return ((NavController) this.navControllerProvider.invoke()).navigateUp();
    }

    @Override
    public final boolean navigate(Destination screenDestination) {
        if (!(screenDestination instanceof OverviewDestination)) {
            // Destinations of other types are not handled here; false reports that nothing was
            // navigated.
            return false;
        }
        OverviewDestination destination = (OverviewDestination) screenDestination;
        Bundle bundle;
        NavController navController;
        int destinationId;
        // Destinations without data are singletons and are matched by equals; destinations with
        // data are matched by instanceof.
        if (destination.equals(OverviewDestination.BreakdownInfoBottomSheet.INSTANCE)) {
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.consumptionBreakdownInfoBottomSheetFragment;
            bundle = null;
        } else if (destination instanceof OverviewDestination.CheapestTimeInfoBottomSheet) {
            OverviewDestination.CheapestTimeInfoBottomSheet sheet = (OverviewDestination.CheapestTimeInfoBottomSheet) destination;
            // The key "tax" must match the argument name the target fragment reads.
            bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("tax", sheet.getTax())});
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.cheapestTimeInfoBottomSheetFragment;
        } else if (destination instanceof OverviewDestination.ConsumptionInfoBottomSheet) {
            OverviewDestination.ConsumptionInfoBottomSheet sheet = (OverviewDestination.ConsumptionInfoBottomSheet) destination;
            // The key "consumptionInfo" must match the argument name the target fragment reads.
            bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("consumptionInfo", sheet.getConsumptionInfo())});
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.consumptionInfoBottomSheetFragment;
        } else if (destination.equals(OverviewDestination.WeeklyConsumptionInfoBottomSheet.INSTANCE)) {
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.weeklyConsumptionInfoBottomSheetFragment;
            bundle = null;
        } else if (destination.equals(OverviewDestination.Inspiration.INSTANCE)) {
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.inspirationFragment;
            bundle = null;
        } else if (destination instanceof OverviewDestination.Article) {
            OverviewDestination.Article article = (OverviewDestination.Article) destination;
            // The key "ARTICLE_INITIAL_DATA_ARG" must match the argument name the article fragment
            // reads.
            bundle = BundleKt.bundleOf(new Pair[]{new Pair<>("ARTICLE_INITIAL_DATA_ARG", article.getArticleInitialData())});
            navController = (NavController) this.navControllerProvider.invoke();
            destinationId = R.id.articleFragment;
        } else {
            // Reached only by an OverviewDestination subtype that no branch above handles.
            throw new NoWhenBranchMatchedException();
        }
        // All overview destinations share the same default navigation animations.
        navController.navigate(destinationId, bundle, NavAnimations.INSTANCE.defaultNavOptions());
        return true;
    }
}
