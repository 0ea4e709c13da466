/*
 * Immutable snapshot that combines an OnboardingProgressState, a raw list of locations and the
 * selected location string. equals, hashCode and toString all go field by field, in the order
 * progress state, locations, selected location.
 */
package app.onboarding.state;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileValuesState {

  public final OnboardingProgressState onboardingProgressState;
  /**
   * Raw List with no declared element type. The constructor stores the caller's reference directly
   * without copying it, so if the caller mutates that list, equals, hashCode and toString reflect
   * the change.
   */
  public final List locations;
  public final String selectedLocation;

  public ProfileValuesState(
      OnboardingProgressState onboardingProgressState,
      List locations,
      String selectedLocation) {
    // Only the location list and the selected location are required to be non-null;
    // onboardingProgressState is not checked.
    Intrinsics.checkNotNullParameter(locations, "locations");
    Intrinsics.checkNotNullParameter(selectedLocation, "selectedLocation");
    this.onboardingProgressState = onboardingProgressState;
    this.locations = locations;
    this.selectedLocation = selectedLocation;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProfileValuesState)) return false;

    ProfileValuesState that = (ProfileValuesState) other;

    if (!Intrinsics.areEqual(this.onboardingProgressState, that.onboardingProgressState)) return false;
    // Uses List.equals, so two states whose lists hold equal elements in the same order match even
    // when the list objects differ.
    if (!Intrinsics.areEqual(this.locations, that.locations)) return false;
    return Intrinsics.areEqual(this.selectedLocation, that.selectedLocation);
  }

  @Override
  public int hashCode() {
    int result = onboardingProgressState.hashCode();
    result = 31 * result + locations.hashCode();
    result = 31 * result + selectedLocation.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ProfileValuesState(onboardingProgressState="
        + onboardingProgressState
        + ", locations="
        + locations
        + ", selectedLocation="
        + selectedLocation
        + ")";
  }
}
