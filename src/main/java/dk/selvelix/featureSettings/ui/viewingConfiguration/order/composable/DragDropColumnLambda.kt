/*
 * Builds the reorderable list. It wraps u0.i_2.b with the drag state and a
 * DragAndDropLazyColumnDragContainerClosure through w_2.a. It then passes that modifier, the
 * caller's list state, zero padding on all four sides and a LazyColumnItemsLambda to a_2.a. The
 * same DragDropState instance reaches the modifier, the container closure and every row.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.d_2
import j0.f_2
import k1.w_2

internal class DragDropColumnLambda(
    private val dragDropState: DragDropState,
    private val lazyListState: e_2,
    private val items: List<String>,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        // When the flags masked with 0xB equal exactly 2 and B() returns true, only P() runs and
        // no list is emitted. Any other flag value builds the list.
        if ((changed and 0xB) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            val dragDropModifier =
                w_2.a(
                    u0.i_2.b,
                    dragDropState,
                    DragAndDropLazyColumnDragContainerClosure(dragDropState),
                )
            val padding = 0f
            // lazyListState comes in from the constructor rather than being created here, so its
            // owner is whoever builds this lambda.
            androidx.compose.foundation.lazy.a_2.a(
                dragDropModifier,
                lazyListState,
                v.g0_2(padding, padding, padding, padding),
                false,
                androidx.compose.foundation.layout.b_2.g(1f),
                null,
                null,
                false,
                LazyColumnItemsLambda(items = items, dragDropState = dragDropState),
                composer,
                24960,
                232,
            )
        }
    }
}
