/*
 * Stateless onboarding event with a singleton INSTANCE; equality is by class alone, so a fixed
 * hashCode keeps equal instances hashing alike.
 */
package app.onboarding.state;

public final class CopyInstallationNumber extends OnboardingEvent {
  public static final CopyInstallationNumber INSTANCE = new CopyInstallationNumber();

  @Override
  public boolean equals(Object other) {
    return other instanceof CopyInstallationNumber;
  }

  @Override
  public int hashCode() {
    return -540397132;
  }

  @Override
  public String toString() {
    return "CopyInstallationNumber";
  }
}
