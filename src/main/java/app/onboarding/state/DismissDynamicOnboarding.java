/*
 * Stateless onboarding event used via INSTANCE; equals checks only the type and hashCode is a
 * constant, so every instance behaves as one value.
 */
package app.onboarding.state;

public final class DismissDynamicOnboarding extends OnboardingEvent {
  public static final DismissDynamicOnboarding INSTANCE = new DismissDynamicOnboarding();

  @Override
  public boolean equals(Object other) {
    return other instanceof DismissDynamicOnboarding;
  }

  @Override
  public int hashCode() {
    return -295433588;
  }

  @Override
  public String toString() {
    return "DismissDynamicOnboarding";
  }
}
