/*
 * Restart lambda that recomposes LoadingState, which takes only the composer and flags.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Runs [LoadingState] again when its recompose scope restarts.
 */
internal class LoadingStateLoadingStateClosure3(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the flags get their lowest bit set.
        LoadingState(composer, updateChangedFlags(changed or 1))
    }
}
