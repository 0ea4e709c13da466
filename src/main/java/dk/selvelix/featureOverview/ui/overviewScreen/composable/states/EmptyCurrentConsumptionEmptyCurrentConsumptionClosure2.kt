/*
 * Restart lambda that recomposes EmptyCurrentConsumption with the captured period state, which may
 * be null, and the captured changed flags.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import app.overview2.PeriodInformation

/**
 * Runs [EmptyCurrentConsumption] again when its recompose scope restarts.
 */
internal class EmptyCurrentConsumptionEmptyCurrentConsumptionClosure2(
    private val state: PeriodInformation?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the stored flags, with their lowest bit set, go through
        // updateChangedFlags.
        EmptyCurrentConsumption(state, composer, updateChangedFlags(changed or 1))
    }
}
