/*
 * Restart lambda that recomposes ErrorState with the captured retry callback and flags.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Runs [ErrorState] again when its recompose scope restarts.
 */
internal class ErrorStateErrorStateClosure3(
    private val changed: Int,
    private val onRetry: () -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused; the lowest bit of the saved flags is set first.
        ErrorState(onRetry, composer, updateChangedFlags(changed or 1))
    }
}
