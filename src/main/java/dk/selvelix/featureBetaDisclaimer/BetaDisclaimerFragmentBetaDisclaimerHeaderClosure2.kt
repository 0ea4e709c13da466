/*
 * Calls BetaDisclaimerHeader again with its stored index, flags, modifier and content, using the
 * composer passed in and ignoring the second argument.
 */
package dk.selvelix.featureBetaDisclaimer

import j0.f_2
import r5.b0_2
import u0.k_2

/** Recomposition lambda for BetaDisclaimerHeader. */
internal class BetaDisclaimerFragmentBetaDisclaimerHeaderClosure2(
    val index: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
    val modifier: k_2?,
    val content: () -> Unit
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerVal = composer as f_2
        // Bit 0 is forced on in the stored flags, so 0 becomes 1 and 6 becomes 7.
        val changed1 = b0_2.Y(changedFlags or 1)

        BetaDisclaimerHeader(
            index,
            changed1,
            defaultFlags,
            composerVal,
            modifier,
            content
        )
        return Unit
    }
}
