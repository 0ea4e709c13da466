/*
 * Adapts onSelectionChanged to the selector's (List<SelectorItem?>) -> Unit type by casting each
 * element of the new list to CheckmarkSelectorItem, keeping its order, before passing it on.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import app.ui.selector.CheckmarkSelectorItem
import selector.SelectorItem

internal class SelectionChangeHandler(
    val onSelectionChanged: (List<CheckmarkSelectorItem>) -> Unit
) : (List<SelectorItem?>) -> Unit {
    override fun invoke(newList: List<SelectorItem?>) {
        onSelectionChanged(newList.map { it as CheckmarkSelectorItem })
    }
}
