/*
 * Empty abstract base type extended by Back, HomeProfile and the other event classes.
 */
package app.onboarding.state;

public abstract class OnboardingEvent {
}
