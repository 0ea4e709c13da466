/*
 * Draws one list entry. Entries after the first get a separator, then a vk.a_2.a container holds
 * the label through DragHandleIconContent. One of the container's arguments is an animated value
 * that moves toward 4f while isDragging is true and toward 0f otherwise.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import h2.e_2
import j0.f_2
import v.o

internal class DraggableItemContent(
    private val index: Int,
    private val label: String,
) : Function4<o, Boolean, f_2, Int, Unit> {
    override fun invoke(
        draggableItemScope: o,
        isDragging: Boolean,
        composer: f_2,
        changed: Int,
    ) {
        var dirty = changed
        // The composer compares isDragging only when the caller left bits 0x70 unset. A true
        // result from h(isDragging) adds 32 and a false one adds 16, so changed 0 with a true
        // result gives dirty 32.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if ((composer as d_2).h(isDragging)) 32 else 16)
        }
        // The early exit needs dirty masked with 0x2D1 to equal 144. With changed 0, dirty is 16
        // or 32, which masks to 16 or 0, so such a call always emits content.
        if ((dirty and 0x2D1) == 144 && (composer as d_2).B()) {
            composer.P()
        } else {
            val composerImpl = composer as d_2
            // The optional separator sits between W(-474703401) and t(false). Keep both calls
            // around it when changing the condition.
            composerImpl.W(-474703401)
            // Every item except the first gets a separator
            if (index != 0) {
                // The separator takes 16f as the first of four insets, with the rest 0f, and takes
                // its colour from a value read through l(j_2.a).
                androidx.compose.material.d_2.c(
                    androidx.compose.foundation.layout.a_2.v(u0.i_2.b, 16f, 0f, 0f, 0f, 14),
                    k8.a_2.n0(composerImpl.l(j_2.a) as e0.f_2),
                    0f,
                    0f,
                    composerImpl,
                    6,
                    12,
                )
            }
            composerImpl.t(false)
            // The animation target switches between 4f and 0f with isDragging, so the value moves
            // between the two as a drag starts and ends. The label content is wrapped through
            // k8.a_2.A before it is passed in.
            vk.a_2.a(
                null,
                null,
                0L,
                (
                    androidx.compose.animation.core.b_2
                        .a(
                            if (isDragging) 4f else 0f,
                            null,
                            null,
                            composerImpl,
                            0,
                            14,
                        ).value as e_2
                ).d,
                k8.a_2.A(composerImpl, 1667222190, true, DragHandleIconContent(label = label)),
                composerImpl,
                1572864,
                31,
            )
        }
    }
}
