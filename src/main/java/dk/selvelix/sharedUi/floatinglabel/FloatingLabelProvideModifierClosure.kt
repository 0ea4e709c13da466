/*
 * Builds the floating label's modifier in a fixed order: one advancedShadowShape layer per
 * ShadowLayers index, then b_2.b with shape and a background through e_2.f, then e_2.j with
 * enabled, and finally b_2.f with ShadowDrawer. Each step wraps the previous result, so reordering
 * changes which layers the later steps enclose. The click lambda is read back with K() and
 * replaced through j0 only when i(onClick) is true or the stored value is et.b_2.G.
 */
package dk.selvelix.sharedUi.floatinglabel

import a0.e_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.draw.b_2
import dk.selvelix.coreUi.shadow.advancedShadowShape
import j0.f_2
import shadowlayers.ShadowLayers
import u0.k_2

/**
 * Composable modifier factory that adds layered shadows around the button, applies [shape]
 * and a background, makes it clickable, and draws over it with [ShadowDrawer].
 */
internal class FloatingLabelProvideModifierClosure(
    val shape: e_2,
    val enabled: Boolean,
    val onClick: Function0<Unit>,
) : Function3<k_2, f_2, Int, k_2> {
    override fun invoke(modifier: k_2, composer: f_2, changed: Int): k_2 {
        var modifier = modifier
        val composerImpl = composer as d_2
        composerImpl.W(949093798)

        /* Draw the layered shadows */
        composerImpl.W(1909695679)

        // alphas, offsetsX and offsetsY are all indexed by the same i up to layerCount, so each
        // must hold at least layerCount entries or indexing throws.
        for (i: Int in 0 until ShadowLayers.layerCount) {
            composerImpl.W(1510305530)

            val color = k8.a_2.L0(composerImpl.l(j_2.a) as e0.f_2)
            // Entries are cast to Number here and to h2.e_2 for the offsets, so a list of another
            // element type fails with a ClassCastException.
            val alpha: Float = (ShadowLayers.alphas[i] as Number).toFloat()

            // The .also call assigns each layer's result back to modifier, so layer i+1 wraps
            // layer i.
            advancedShadowShape(
                modifier = modifier,
                shadowColor = color,
                alpha = alpha,
                shadowRadius = ShadowLayers.shadowRadius,
                offsetX = (ShadowLayers.offsetsX[i] as h2.e_2).d,
                offsetY = (ShadowLayers.offsetsY[i] as h2.e_2).d,
                strokeWidth = ShadowLayers.strokeWidth,
            ).also { modifier = it }
            composerImpl.t(false)
        }
        composerImpl.t(false)
        /* Shape and background */
        val background = k8.a_2.O0(composerImpl.l(j_2.a) as e0.f_2)
        modifier =
            androidx.compose.foundation.e_2
                .f(
                    b_2.b(
                        modifier,
                        shape,
                    ),
                    background,
                )

        /* Make the button clickable */
        composerImpl.W(1909695931)
        // A new ButtonClickAction is made only when i(onClick) returns true or the stored value is
        // et.b_2.G; otherwise the earlier instance is reused.
        val onClickChanged = composerImpl.i(onClick)
        var clickAction: Any? = composerImpl.K()
        if (onClickChanged || clickAction === et.b_2.G) {
            clickAction = ButtonClickAction(onClick)
            composerImpl.j0(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val rememberedClick = clickAction as Function0<Unit>
        composerImpl.t(false)
        // When enabled is false, the remembered click is still passed, together with that flag.
        val clickableModifier =
            androidx.compose.foundation.e_2.j(
                modifier,
                enabled,
                rememberedClick,
                6,
            )

        /* Apply the custom shadow drawing with ShadowDrawer */
        val result = b_2.f(clickableModifier, ShadowDrawer)
        composerImpl.t(false)
        return result
    }
}
