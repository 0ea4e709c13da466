/*
 * Stateless onboarding event exposed as INSTANCE; equals matches any instance of the type and
 * hashCode is a constant.
 */
package app.onboarding.state;

public final class OpenSettings extends OnboardingEvent {
  public static final OpenSettings INSTANCE = new OpenSettings();

  @Override
  public boolean equals(Object other) {
    return other instanceof OpenSettings;
  }

  @Override
  public int hashCode() {
    return 1935457993;
  }

  @Override
  public String toString() {
    return "OpenSettings";
  }
}
