/*
 * Onboarding event carrying a single boolean. It has a public constructor and no shared instance,
 * unlike the stateless events.
 */
package app.onboarding.state;

public final class HomeProfile extends OnboardingEvent {

  public final boolean pendingHomeOnboarding;

  public HomeProfile(boolean pendingHomeOnboarding) {
    this.pendingHomeOnboarding = pendingHomeOnboarding;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof HomeProfile)) return false;

    HomeProfile that = (HomeProfile) other;
    // Two events are equal exactly when their flags match.
    return this.pendingHomeOnboarding == that.pendingHomeOnboarding;
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events always hash alike.
    return Boolean.hashCode(pendingHomeOnboarding);
  }

  @Override
  public String toString() {
    return "HomeProfile(pendingHomeOnboarding=" + pendingHomeOnboarding + ")";
  }
}
