/*
 * Composes the drag-and-drop list under a replaced view configuration. It reads the current value
 * of g1_2.p, wraps it in ViewConfigWrapper and provides the wrapped value while
 * DragDropColumnLambda runs with the same drag state, list state and items. Code inside the list
 * reads the wrapped configuration, while code outside keeps the original.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.g1_2
import androidx.compose.ui.platform.r2
import j0.f_2
import app.layout2.ViewConfigWrapper

internal class OverviewOrderScreenDragDropListClosure(
    private val dragDropState: DragDropState,
    private val lazyListState: e_2,
    private val items: List<String>,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        if ((changed and 0xB) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            // The outer value has to be read before it is replaced, because ViewConfigWrapper is
            // built from it.
            val localViewConfiguration = g1_2.p
            val composerImpl = composer as d_2
            // The list runs with a wrapped view configuration
            val viewConfiguration = composerImpl.l(localViewConfiguration) as r2
            // b(...) on the local pairs it with the wrapped value. The list content goes through
            // k8.a_2.A before being passed with flag 56.
            androidx.compose.runtime.e_2.a(
                localViewConfiguration.b(ViewConfigWrapper(viewConfiguration)),
                k8.a_2.A(
                    composerImpl,
                    -1735980430,
                    true,
                    DragDropColumnLambda(
                        dragDropState,
                        lazyListState,
                        items,
                    ),
                ),
                composerImpl,
                56,
            )
        }
    }
}
