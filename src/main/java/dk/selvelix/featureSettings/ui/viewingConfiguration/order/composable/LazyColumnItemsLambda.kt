/*
 * Fills the list scope with one entry per string. It calls k with items.size, a key function built
 * from ItemKeyLambda, a null content-type function and a wrapped ItemsIndexedItemContent that
 * draws each row. All three per-index functions read the same items list whose size is passed
 * first.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import w.f_2

internal class LazyColumnItemsLambda(
    private val items: List<String>,
    private val dragDropState: DragDropState,
) : Function1<androidx.compose.foundation.lazy.d_2, Unit> {
    /**
     * A scope that is not an f_2 makes this cast throw ClassCastException.
     */
    override fun invoke(lazyListScope: androidx.compose.foundation.lazy.d_2) {
        (lazyListScope as f_2).k(
            items.size,
            ItemsIndexedKeyLambda(ItemKeyLambda, items),
            ItemsIndexedContentTypeLambda(items),
            androidx.compose.runtime.internal.a_2(
                -1091073711,
                ItemsIndexedItemContent(items, dragDropState),
                true,
            ),
        )
    }
}
