/*
 * Restart lambda that runs HomeProfileItem again with the modifier, progress, onChange and default
 * flags it captured when Compose recomposes that scope.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.onboarding.state.OnboardingEvent

// Recomposes HomeProfileItem with the arguments it was last called with.
internal class ProfileFragmentHomeProfileItemClosure4(
    private val modifier: Modifier,
    private val progress: Int,
    private val onChange: (OnboardingEvent) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed value Compose passes in is ignored. The captured flags get their low bit set
        // and pass through updateChangedFlags, so the call is treated as forced.
        HomeProfileItem(modifier = modifier, progress = progress, onChange = onChange, composer = composer, changed = updateChangedFlags(this.changed or 1), defaultFlags = defaultFlags)
    }
}
