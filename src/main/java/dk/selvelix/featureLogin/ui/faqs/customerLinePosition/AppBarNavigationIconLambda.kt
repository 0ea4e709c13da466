/*
 * Draws the toolbar navigation icon and wires its click to the captured onBackClick;
 * FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure builds one each time it runs
 * and hands it on to ToolbarSurface.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.runtime.ComposerImpl
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import j0.f_2
import kotlin.jvm.internal.Lambda

internal class AppBarNavigationIconLambda(
    @JvmField val onBackClick: () -> Unit,
) : Lambda<Unit>(2), (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // Masked flags of 2, such as from changed 2 or 6, reach here; changed 3 or 10 mask to
            // 3 and 10 and go straight to drawing.
            val composerImpl = composer as ComposerImpl
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        ToolbarNavigationIcon(onBackClick, null, null, null, 0L, composer, 0, 30)
    }
}
