/*
 * Invokes onClick with the captured tag, then casts selectionState to b_2; that cast throws
 * ClassCastException for any other g1.a_2.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import g1.b_2

internal class TagsTagItemClosure1x1(
    private val onClick: (String) -> Unit,
    private val tag: String,
    private val selectionState: g1.a_2
) : () -> Unit {
    override fun invoke() {
        onClick(tag)
        (selectionState as b_2).a(we.a_2.d)
    }
}
