/*
 * Builds the layered shadow modifier for a button. It starts from i_2.b raised by elevation
 * through b_2.h, then adds one advancedShadowAlpha layer per step. Layer i reads index i of
 * MODIFIER_WEIGHTS, MODIFIER_BLUR and MODIFIER_OFFSET_Y, and every layer shares MODIFIER_SPREAD,
 * so those arrays need at least STEP_COUNT entries.
 */
package dk.selvelix.sharedUi.button

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.draw.b_2
import dk.selvelix.coreUi.shadow.advancedShadowAlpha
import h2.e_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import zk.GraphConstants
import theme.DispatcherProvider
import u0.i_2
import u0.k_2

internal class BaseButtonProvideModifierClosure(
    val elevation: Float,
    val enabled: Boolean,
    val pressed: Boolean,
) : Lambda<k_2>(3), (k_2, f_2, Int) -> k_2 {

    override fun invoke(modifier: k_2, composer: f_2, changed: Int): k_2 {
        val composerImpl = composer as d_2
        composerImpl.W(1970326352)
        val base = i_2.b
        val elevated = b_2.h(base, elevation)
        val color = DispatcherProvider.shadowColor(composerImpl.l(j_2.a) as e0.f_2)
        val alpha = (GraphConstants.MODIFIER_WEIGHTS[0] as Number).toFloat()
        val blur = (GraphConstants.MODIFIER_BLUR[0] as e_2).d
        val spread = GraphConstants.MODIFIER_SPREAD
        var shadowed = elevated.advancedShadowAlpha(
            color, alpha, blur, (GraphConstants.MODIFIER_OFFSET_Y[0] as e_2).d, spread
        )
        // With STEP_COUNT 3, index 0 is applied above and indices 1 and 2 in the loop; with
        // STEP_COUNT 1 the loop adds nothing.
        val stepCount = GraphConstants.STEP_COUNT
        // The first layer keeps its static alpha; the others fade out while pressed
        for (i in 1 until stepCount) {
            composerImpl.W(-1633054212)
            val layerColor = DispatcherProvider.shadowColor(composerImpl.l(j_2.a) as e0.f_2)
            val layerAlpha = (androidx.compose.animation.core.b_2.b(
                if (pressed) 0.0f else (GraphConstants.MODIFIER_WEIGHTS[i] as Number).toFloat(),
                null, "AlphaAnimation", null, composerImpl, 3072, 22
            ).value as Number).toFloat()
            val layerBlur = (GraphConstants.MODIFIER_BLUR[i] as e_2).d
            val layerSpread = GraphConstants.MODIFIER_SPREAD
            shadowed = shadowed.advancedShadowAlpha(
                layerColor, layerAlpha, layerBlur, (GraphConstants.MODIFIER_OFFSET_Y[i] as e_2).d, layerSpread
            )
            composerImpl.t(false)
        }
        // When disabled, the whole chain above is still built, including each AlphaAnimation call,
        // but plain i_2.b is returned with no elevation or shadow.
        val result = if (enabled) shadowed else base
        composerImpl.t(false)
        return result
    }
}
