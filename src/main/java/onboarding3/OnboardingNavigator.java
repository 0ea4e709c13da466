/*
 * Turns onboarding destinations into NavController moves. The controller is fetched from the
 * provider function on every call instead of being kept. Back presses simply pop its back stack.
 * navigate returns false for anything that is not an OnboardingDestination. For each recognised
 * OnboardingScreens constant, it picks a fragment id and navigates there with the default
 * animations, returning true.
 */
package onboarding3;

import coreNavigation.ScreenNavigator;
import coreNavigation.Destination;

import dk.selvelix.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import navAnimations.NavAnimations;

public final class OnboardingNavigator implements ScreenNavigator {
    /**
     * Invoked on every back press and navigation, so each call works on whatever controller the
     * provider returns at that moment.
     */
    public final Function0 navControllerProvider;
    /**
     * Read at navigation time to choose between the two products screens.
     */
    public final StateFlow loggedIn;

    public OnboardingNavigator(Function0 navControllerProvider, StateFlow loggedIn) {
        Intrinsics.checkNotNullParameter(loggedIn, "loggedIn");
        this.navControllerProvider = navControllerProvider;
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean onBackPressed() {
        // Returns popBackStack's result, which is false when nothing could be popped.
        return ((androidx.navigation.NavController) this.navControllerProvider.invoke()).popBackStack();
    }

    @Override
    public final boolean navigate(Destination destination) {
        int destinationId;
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (!(destination instanceof OnboardingDestination)) {
            return false;
        }

        // OnboardingScreens does not override equals, so each check here is an identity match
        // against one of its shared constants.
        if (Intrinsics.areEqual(destination, OnboardingScreens.locationChangeDestination)) {
            destinationId = R.id.locationChangeBottomSheetFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.unsupportedDestination)) {
            // unsupportedDestination has no fragment and throws NotImplementedError instead of
            // navigating.
            throw new NotImplementedError();
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.aboutTheAppDestination)) {
            destinationId = R.id.aboutTheAppFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.productsDestination)) {
            // Logged-in users go to productsFragmentMain and others to productsFragment, judged by
            // the flow's value at the moment of the call.
            destinationId = ((Boolean) this.loggedIn.getValue()).booleanValue() ? R.id.productsFragmentMain : R.id.productsFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.displayOptionDestination)) {
            destinationId = R.id.displayOptionFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.overviewOrderDestination)) {
            destinationId = R.id.overviewOrderFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.profileDestination)) {
            destinationId = R.id.profileFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.settingsDestination)) {
            destinationId = R.id.settingsFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.homeProfileDestination)) {
            destinationId = R.id.homeProfileFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.securitySettingsDestination)) {
            destinationId = R.id.securitySettingsFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.zoneSelectionDestination)) {
            destinationId = R.id.zoneSelectionFragment;
        } else if (Intrinsics.areEqual(destination, OnboardingScreens.anonymousAboutAppDestination)) {
            destinationId = R.id.anonymousAboutAppFragment;
        } else {
            // An OnboardingDestination matching none of the constants throws instead of returning
            // false.
            throw new NoWhenBranchMatchedException();
        }

        ((androidx.navigation.NavController) this.navControllerProvider.invoke()).navigate(destinationId, null, NavAnimations.INSTANCE.defaultNavOptions());
        return true;
    }
}
