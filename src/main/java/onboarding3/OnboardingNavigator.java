package onboarding3;

import nav.Navigator;
import nav.ScreenDestination;

import dk.selvelix.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

import lr.x_2;

import nk.c_2;

import action.ComposableAction;

import navigation.NavigationHelper;

public final class OnboardingNavigator implements Navigator {
    public final ComposableAction navControllerProvider;
    public final x_2 loggedIn;

    public OnboardingNavigator(ComposableAction navControllerProvider, x_2 loggedIn) {
        c_2.j(loggedIn, "loggedIn");
        this.navControllerProvider = navControllerProvider;
        this.loggedIn = loggedIn;
    }

    @Override
    public final boolean canNavigateBack() {
        return ((androidx.navigation.d_2) this.navControllerProvider.invoke()).n();
    }

    @Override
    public final boolean navigate(ScreenDestination destination) {
        int destinationId;
        c_2.j(destination, "destination");
        if (!(destination instanceof OnboardingDestination)) {
            return false;
        }

        if (c_2.e(destination, OnboardingScreens.locationChangeDestination)) {
            destinationId = R.id.locationChangeBottomSheetFragment;
        } else if (c_2.e(destination, OnboardingScreens.unsupportedDestination)) {
            throw new NotImplementedError();
        } else if (c_2.e(destination, OnboardingScreens.aboutTheAppDestination)) {
            destinationId = R.id.aboutTheAppFragment;
        } else if (c_2.e(destination, OnboardingScreens.productsDestination)) {
            destinationId = ((Boolean) this.loggedIn.getValue()).booleanValue() ? R.id.productsFragmentMain : R.id.productsFragment;
        } else if (c_2.e(destination, OnboardingScreens.displayOptionDestination)) {
            destinationId = R.id.displayOptionFragment;
        } else if (c_2.e(destination, OnboardingScreens.overviewOrderDestination)) {
            destinationId = R.id.overviewOrderFragment;
        } else if (c_2.e(destination, OnboardingScreens.profileDestination)) {
            destinationId = R.id.profileFragment;
        } else if (c_2.e(destination, OnboardingScreens.settingsDestination)) {
            destinationId = R.id.settingsFragment;
        } else if (c_2.e(destination, OnboardingScreens.homeProfileDestination)) {
            destinationId = R.id.homeProfileFragment;
        } else if (c_2.e(destination, OnboardingScreens.securitySettingsDestination)) {
            destinationId = R.id.securitySettingsFragment;
        } else if (c_2.e(destination, OnboardingScreens.zoneSelectionDestination)) {
            destinationId = R.id.zoneSelectionFragment;
        } else if (c_2.e(destination, OnboardingScreens.anonymousAboutAppDestination)) {
            destinationId = R.id.anonymousAboutAppFragment;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return NavigationHelper.navigateTo((androidx.navigation.d_2) this.navControllerProvider.invoke(), destinationId, null);
    }
}
