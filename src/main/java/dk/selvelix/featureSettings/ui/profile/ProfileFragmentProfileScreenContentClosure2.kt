/*
 * Restart lambda for the Compose runtime: each invocation calls ProfileScreenContent again with
 * the modifier, event callback and progress state it captured.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.onboarding.state.OnboardingProgressState

// Restart block that recomposes ProfileScreenContent with its captured arguments.
internal class ProfileFragmentProfileScreenContentClosure2(
  val modifier: Modifier,
  val onEvent: (Any?) -> Unit,
  val uiState: OnboardingProgressState,
  val changedFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(resolvedComposer: Composer, capturedChangedFlags: Int) {
    // Bit 1 is OR-ed into the captured changedFlags before updateChangedFlags, so the call
    // recomposes instead of skipping. The capturedChangedFlags argument passed to invoke is not
    // read.
    ProfileScreenContent(
      modifier,
      onEvent,
      uiState,
      resolvedComposer,
      updateChangedFlags(this.changedFlags or 1),
    )
  }
}
