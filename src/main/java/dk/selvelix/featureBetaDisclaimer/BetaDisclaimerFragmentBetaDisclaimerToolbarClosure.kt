/*
 * Draws the toolbar's navigation icon wired to onBack, unless the changed bits and the composer
 * allow the call to be skipped.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import j0.f_2

internal class BetaDisclaimerFragmentBetaDisclaimerToolbarClosure(
    val onBack: () -> Unit
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Example: changed 2 masks to 2 and may skip if B() is true; changed 3 masks to 3, so the
        // icon is drawn.
        val changedInt = (changed as Number).toInt()

        // Skips when the inputs are unchanged and the composer allows skipping
        if ((changedInt and 0b1011) == 0b0010 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val iconImageVector = gb.f_2.T()
            // Passes onBack, the icon from gb.f_2.T() and the fixed flags 0 and 26; the other
            // slots get null or 0L.
            ToolbarNavigationIcon(
                onBack,
                null,
                iconImageVector,
                null,
                0L,
                composer as f_2,
                0,
                26
            )
        }
        return Unit
    }
}
