/*
 * Calls SingleSelectContent again with the index, text, options and callback captured when this
 * object was built.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dk.selvelix.sharedUi.selector.SelectorItem

internal class SingleSelectContentSingleSelectContentClosure2(
    private val index: Int,
    private val text: String,
    private val options: List<SelectorItem>,
    private val onSelect: (List<SelectorItem.Radio>) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        ignored: Int
    ) {
        // The Int argument is unused. The stored changed flags, with the lowest bit set, go
        // through updateChangedFlags instead.
        SingleSelectContent(index, text, options, onSelect, composer, updateChangedFlags(changed or 1))
    }
}
