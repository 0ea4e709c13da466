/*
 * Restart lambda that runs ProfileContent again with the captured onEvent and selected values when
 * Compose recomposes that scope.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.onboarding.state.OnboardingEvent

// Recomposes ProfileContent with the arguments it was last called with.
internal class ProfileFragmentProfileContentClosure2(
    private val changed: Int,
    private val onEvent: (OnboardingEvent) -> Unit,
    private val selected: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed parameter is ignored; the stored flags with bit 1 set go through
        // updateChangedFlags.
        ProfileContent(onEvent = onEvent, selected = selected, changed = updateChangedFlags(this.changed or 1), composer = composer)
    }
}
