/*
 * Converts the Selector's item list into a CustomerLinePosition for onPositionSelected. The index
 * of the first selected radio item picks the enum value, and any other outcome reports null.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import kotlin.jvm.internal.Lambda
import app.ui.selector.RadioSelectorItem
import app.ui.selector.SelectorItem

internal class SelectionChangedLambda(
    @JvmField val onPositionSelected: (CustomerLinePosition?) -> Unit,
) : Lambda<Unit>(1), (List<SelectorItem>) -> Unit {
    override fun invoke(selectors: List<SelectorItem>) {
        // Index of the first selected radio item, or -1 when none is selected
        val selectedIndex: Int = run {
            // The index counts every item, radio or not, so a selected radio at position 2 of
            // three items maps to null below.
            val iterator = selectors.iterator()
            var index = 0
            do {
                if (!iterator.hasNext()) {
                    break
                }
                val selectorItem = iterator.next()
                if (selectorItem is RadioSelectorItem && selectorItem.selected) {
                    return@run index
                }
                index++
            } while (true)
            -1
        }
        // Example: for [unselected, selected] the index is 1, giving SECOND_LINE_POSITION; for an
        // empty list or no selection it is -1, giving null.
        onPositionSelected.invoke(
            when (selectedIndex) {
                0 -> CustomerLinePosition.FIRST_LINE_POSITION
                1 -> CustomerLinePosition.SECOND_LINE_POSITION
                else -> null
            },
        )
    }
}
