package onboarding3;

import nav.ScreenDestination;

public abstract class OnboardingDestination implements ScreenDestination {
}
