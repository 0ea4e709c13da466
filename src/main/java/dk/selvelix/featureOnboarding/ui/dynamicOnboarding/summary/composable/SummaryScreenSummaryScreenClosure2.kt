/*
 * Restarts summaryScreen with the stored onDone callback, setting the lowest bit of the saved
 * change flags before passing them through updateChangedFlags.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class SummaryScreenSummaryScreenClosure2(
    private val changed: Int,
    private val onDone: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        summaryScreen(onDone, composer, updateChangedFlags(changed or 1))
    }
}
