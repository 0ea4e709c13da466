/*
 * Composable body for an AnimatedVisibilityScope that builds a modifier from 62f via r_2.n, adds
 * 5f and Shapes.rounded via b_2.i, and passes it to androidx.compose.material.d_2.k together with
 * the same shape, a surface color from the composer's current Colors, and
 * SingleNumericViewsKt.iconContent. It has no skip check, so the call runs on every invocation.
 */
package dk.selvelix.sharedUi.state

import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import composehelpers.DispatcherProvider
import composeruntime.Composer
import kotlin.jvm.internal.Lambda
import modifiers.ModifierCompanion
import shapes.Shapes
import theme.Colors
import visibility.AnimatedVisibilityScope

internal object ComposableSingletonsGenericLoadingStateKtLambda2Closure : Lambda<Unit>(3),
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val sizeModifier = r_2.n(ModifierCompanion, 62f)
        val shape = Shapes.rounded
        val shadowModifier = androidx.compose.ui.draw.b_2.i(sizeModifier, 5f, shape, false, 0L, 28)
        val localColors = j_2.a
        androidx.compose.material.d_2.k(
            shadowModifier,
            shape,
            DispatcherProvider.surfaceColor((composer as d_2).l(localColors) as Colors),
            0L,
            null,
            0.0f,
            SingleNumericViewsKt.iconContent,
            composer,
            1572864,
            56
        )
    }
}
