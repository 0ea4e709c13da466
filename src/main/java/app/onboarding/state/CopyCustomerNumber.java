/*
 * Stateless onboarding event reached through INSTANCE; all instances compare equal by type and
 * share one fixed hash value.
 */
package app.onboarding.state;

public final class CopyCustomerNumber extends OnboardingEvent {
  public static final CopyCustomerNumber INSTANCE = new CopyCustomerNumber();

  @Override
  public boolean equals(Object other) {
    return other instanceof CopyCustomerNumber;
  }

  @Override
  public int hashCode() {
    return 1551366360;
  }

  @Override
  public String toString() {
    return "CopyCustomerNumber";
  }
}
