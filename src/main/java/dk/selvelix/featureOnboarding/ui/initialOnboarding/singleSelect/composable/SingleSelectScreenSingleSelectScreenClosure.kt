/*
 * Calls SingleSelectScreen again with the screen data and selection callback this object was built
 * with.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dk.selvelix.sharedUi.selector.SelectorItem
import model.SingleSelectScreenData

internal class SingleSelectScreenSingleSelectScreenClosure(
    private val state: SingleSelectScreenData,
    private val onSelect: (List<SelectorItem.Radio>) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int
    ) {
        // The Int argument is ignored. The stored changed flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        SingleSelectScreen(state, onSelect, composer, updateChangedFlags(changed or 1))
    }
}
