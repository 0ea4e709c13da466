/*
 * Binds a fixed item list to a callback as a no-argument function that passes that same list to
 * the callback on each call.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import app.ui.selector.CheckmarkSelectorItem

internal class ContinueClickHandler(
    val items: List<CheckmarkSelectorItem>, val onClick: (List<CheckmarkSelectorItem>) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick(items)
    }
}
