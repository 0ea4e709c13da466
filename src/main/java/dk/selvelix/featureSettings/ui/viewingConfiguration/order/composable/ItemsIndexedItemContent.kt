/*
 * Draws one indexed row. It looks up the string at the index and hands DraggableItemContent to
 * DraggableItem together with the shared DragDropState, forwarding the scope and index bits of its
 * flags.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.runtime.d_2
import j0.f_2

class ItemsIndexedItemContent(
    private val items: List<String>,
    private val dragDropState: DragDropState,
) : Function4<androidx.compose.foundation.lazy.b_2, Int, f_2, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: f_2,
        changed: Int,
    ) {
        var changed2 = changed
        // Bits 0xE go with itemScope and bits 0x70 with index. Each pair is filled only when the
        // caller left it zero, adding 4 or 2 from g(itemScope) and 32 or 16 from e(index).
        if ((changed and 0xE) == 0) {
            changed2 = (if ((composer as d_2).g(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            changed2 = changed2 or (if ((composer as d_2).e(index)) 32 else 16)
        }
        // Example: changed 0 with both checks false gives 2 or 16, which is 18. Then 18 masked
        // with 0x2DB is 18, not 146, so the row is emitted.
        if ((changed2 and 0x2DB) == 146 && (composer as d_2).B()) {
            composer.P()
        } else {
            val item = items[index]
            val itemChanged = (changed2 and 0x70) or (changed2 and 0xE)
            // The passed flags keep the scope bits in place, shift the index bits left by three
            // (0x10 becomes 0x80) and add 0x6040.
            DraggableItem(
                itemScope,
                dragDropState,
                index,
                null,
                k8.a_2.A(composer, -1169186485, true, DraggableItemContent(index, item)),
                composer,
                (itemChanged and 0xE) or 0x6040 or ((itemChanged shl 3) and 0x380),
                4,
            )
        }
    }
}
