/*
 * Restart lambda that recomposes DashedCircle with the modifier and changed flags it captured.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Runs [DashedCircle] again when its recompose scope restarts.
 */
internal class EmptyCurrentConsumptionDashedCircleClosure2(
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored; the saved flags get their lowest bit set before going
        // through updateChangedFlags.
        DashedCircle(modifier, composer, updateChangedFlags(changed or 1))
    }
}
