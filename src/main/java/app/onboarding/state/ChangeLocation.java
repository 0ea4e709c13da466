/*
 * Stateless onboarding event used through INSTANCE; equals matches by type alone and hashCode is a
 * fixed constant.
 */
package app.onboarding.state;

public final class ChangeLocation extends OnboardingEvent {
  public static final ChangeLocation INSTANCE = new ChangeLocation();

  @Override
  public boolean equals(Object other) {
    return other instanceof ChangeLocation;
  }

  @Override
  public int hashCode() {
    return -1392235839;
  }

  @Override
  public String toString() {
    return "ChangeLocation";
  }
}
