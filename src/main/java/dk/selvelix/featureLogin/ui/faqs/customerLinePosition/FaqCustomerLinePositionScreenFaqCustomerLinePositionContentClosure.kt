/*
 * Composes the toolbar surface for this screen from three inputs: a fixed content lambda from
 * FaqCustomerLinePositionComposableSingletons, the back navigation icon, and a background color
 * and elevation read from appBarState. The same skip check as AppBarNavigationIconLambda guards
 * it.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import a1.s_2
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import h2.e_2
import j0.f_2
import kotlin.jvm.internal.Lambda

internal class FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure(
    @JvmField val appBarState: ToolbarAnimationState,
    @JvmField val onBackClick: () -> Unit,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        ToolbarSurface(
            null,
            FaqCustomerLinePositionComposableSingletons.lambda1,
            k8.a_2.A(composer, -1862124509, true, AppBarNavigationIconLambda(onBackClick)),
            null,
            (appBarState.animateBackgroundColor(composer).value as s_2).a,
            (appBarState.animateElevation(composer).value as e_2).d,
            null,
            composer,
            432,
            73,
        )
    }
}
