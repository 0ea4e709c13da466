/*
 * Restart lambda that calls ProfileToolbar again with the list state, modifier, back callback,
 * loading flag, title and highlight flag it captured.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restart block that recomposes ProfileToolbar with its captured arguments.
internal class ProfileFragmentProfileToolbarClosure2(
  val listState: LazyListState,
  val modifier: Modifier,
  val onBack: () -> Unit,
  val isLoading: Boolean,
  val title: String,
  val isHighlighted: Boolean,
  val changedFlags: Int,
  val extraFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(resolvedComposer: Composer, capturedChangedFlags: Int) {
    // Only changedFlags gets bit 1 forced before updateChangedFlags; extraFlags is forwarded
    // unchanged, so the same parameters as in the first call keep their defaults.
    ProfileToolbar(
      listState,
      modifier,
      onBack,
      isLoading,
      title,
      isHighlighted,
      resolvedComposer,
      updateChangedFlags(changedFlags or 1),
      extraFlags,
    )
  }
}
