/*
 * Draws the illustration_adresser drawable inside an animated-visibility scope, with a modifier
 * built in two steps: first the size from Dimens.illustrationHeight, then placement by
 * Alignments.contentAlignment. The image is scaled with ContentScales.illustrationScale. Neither
 * the scope nor the incoming changed value is read.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import contentscale.ContentScales
import dimens.Dimens
import dk.selvelix.R

internal class MultipleSelectScreenMultipleSelectScreenContentClosure1x1 :
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Dimens.illustrationHeight is the same value the list content closure adds 20 to for the
        // element above its gradient column, so changing it moves both.
        val sizedModifier = androidx.compose.foundation.layout.r_2.h(
            androidx.compose.foundation.layout.r_2.g(Modifier),
            Dimens.illustrationHeight
        )
        val alignment = Alignments.contentAlignment
        val modifier = androidx.compose.foundation.layout.g_2.a.a(sizedModifier, alignment)
        androidx.compose.foundation.e_2.b(
            kotlin.jvm.internal.e_2.D(R.drawable.illustration_adresser, composer),
            null,
            modifier,
            null,
            ContentScales.illustrationScale,
            0.0f,
            null,
            composer,
            24632,
            104
        )
    }
}
