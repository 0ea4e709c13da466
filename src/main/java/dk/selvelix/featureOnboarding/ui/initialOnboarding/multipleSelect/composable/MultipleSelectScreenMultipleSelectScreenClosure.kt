/*
 * Lets MultipleSelectScreen be called again as a (Composer, Int) function, using the state and
 * both callbacks it captured. The invoke's own flag argument is ignored. The flags passed on are
 * the captured changed value with its lowest bit forced on, run through
 * RecomposeFlags.updateChangedFlags, so changed 4 is sent as updateChangedFlags(5).
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import androidx.compose.runtime.Composer
import recompose.RecomposeFlags
import app.multiselect.MultipleSelectScreenData
import app.ui.selector.CheckmarkSelectorItem

internal class MultipleSelectScreenMultipleSelectScreenClosure(
    val state: MultipleSelectScreenData,
    val onSelectionChanged: (List<CheckmarkSelectorItem>) -> Unit,
    val onContinueClicked: (List<CheckmarkSelectorItem>) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, invokeChanged: Int) {
        MultipleSelectScreen(
            state,
            onSelectionChanged,
            onContinueClicked,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1)
        )
    }
}
