/*
 * Stateless onboarding event with one shared INSTANCE; equality is by type and the hash is a fixed
 * constant.
 */
package app.onboarding.state;

public final class WhatsNewClicked extends OnboardingEvent {
  public static final WhatsNewClicked INSTANCE = new WhatsNewClicked();

  @Override
  public boolean equals(Object other) {
    return other instanceof WhatsNewClicked;
  }

  @Override
  public int hashCode() {
    return 1577511482;
  }

  @Override
  public String toString() {
    return "WhatsNewClicked";
  }
}
