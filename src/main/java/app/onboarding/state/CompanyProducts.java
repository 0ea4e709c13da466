/*
 * Stateless onboarding event with one shared INSTANCE; equals accepts any instance of this type,
 * and hashCode returns a constant to stay consistent with that.
 */
package app.onboarding.state;

public final class CompanyProducts extends OnboardingEvent {
  public static final CompanyProducts INSTANCE = new CompanyProducts();

  @Override
  public boolean equals(Object other) {
    return other instanceof CompanyProducts;
  }

  @Override
  public int hashCode() {
    return -605564971;
  }

  @Override
  public String toString() {
    return "BrightvaleProducts";
  }
}
