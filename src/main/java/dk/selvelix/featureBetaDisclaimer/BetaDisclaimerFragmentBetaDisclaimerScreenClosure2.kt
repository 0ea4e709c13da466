/*
 * Calls BetaDisclaimerScreen again with the stored index, header and content callbacks, and the
 * composer it receives; unlike the sibling closures it holds no default flags or modifier.
 */
package dk.selvelix.featureBetaDisclaimer

import j0.f_2
import r5.b0_2

internal class BetaDisclaimerFragmentBetaDisclaimerScreenClosure2(
    val index: Int,
    val header: () -> Unit,
    val content: () -> Unit,
    val changedFlags: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerVal = composer as f_2
        val changed1 = b0_2.Y(changedFlags or 1)

        BetaDisclaimerScreen(
            index,
            header,
            content,
            composerVal,
            changed1
        )
        return Unit
    }
}
