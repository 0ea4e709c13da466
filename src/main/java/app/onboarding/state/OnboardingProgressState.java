/*
 * Immutable pair of an integer progress value and a dismissed flag, compared field by field.
 */
package app.onboarding.state;

public final class OnboardingProgressState {

  public final int progress;
  public final boolean dismissed;

  /**
   * Progress is stored as given, with no range check.
   */
  public OnboardingProgressState(int progress, boolean dismissed) {
    this.progress = progress;
    this.dismissed = dismissed;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnboardingProgressState)) return false;

    OnboardingProgressState that = (OnboardingProgressState) other;

    if (this.progress != that.progress) return false;
    return this.dismissed == that.dismissed;
  }

  @Override
  public int hashCode() {
    // Example: progress 2 with dismissed false gives 31 * 2 + 1237 = 1299.
    int result = Integer.hashCode(progress);
    result = 31 * result + Boolean.hashCode(dismissed);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingProgressState(progress=" + progress + ", dismissed=" + dismissed + ")";
  }
}
