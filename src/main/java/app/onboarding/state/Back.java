/*
 * Stateless onboarding event with one shared INSTANCE; any Back equals any other and hashes to one
 * constant.
 */
package app.onboarding.state;

public final class Back extends OnboardingEvent {
  public static final Back INSTANCE = new Back();

  @Override
  public boolean equals(Object other) {
    return other instanceof Back;
  }

  @Override
  public int hashCode() {
    return -1242864861;
  }

  @Override
  public String toString() {
    return "Back";
  }
}
