/*
 * Abstract base marking the destinations that OnboardingNavigator accepts.
 */
package onboarding3;

import coreNavigation.Destination;

public abstract class OnboardingDestination implements Destination {
}
