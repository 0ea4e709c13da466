/*
 * Calls BetaDisclaimerToolbar again with the stored list state, back callback, modifier and
 * default flags on the composer it gets, ignoring its changed argument.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.foundation.lazy.e_2
import j0.f_2
import r5.b0_2
import u0.k_2

internal class BetaDisclaimerFragmentBetaDisclaimerToolbarClosure2(
    val listState: e_2,
    val onBack: () -> Unit,
    val modifier: k_2?,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerVal = composer as f_2
        // The stored flags get bit 0 set first, so 2 becomes 3.
        val changed1 = b0_2.Y(changedFlags or 1)

        BetaDisclaimerToolbar(
            listState,
            onBack,
            modifier,
            composerVal,
            changed1,
            defaultFlags
        )
        return Unit
    }
}
