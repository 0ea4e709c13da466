/*
 * Calls NewFunctionCard again with the stored index, flags, modifier, title and description,
 * taking the composer from its first argument; the second argument is unused.
 */
package dk.selvelix.featureBetaDisclaimer

import j0.f_2
import r5.b0_2
import u0.k_2

internal class BetaDisclaimerFragmentNewFunctionCardClosure2(
    val index: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
    val modifier: k_2?,
    val title: String,
    val description: String
) : (Any?, Any?) -> Any? {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerVal = composer as f_2
        // Bit 0 is ORed into changedFlags before the call, so 8 becomes 9.
        val changed1 = b0_2.Y(changedFlags or 1)

        NewFunctionCard(
            index,
            changed1,
            defaultFlags,
            composerVal,
            modifier,
            title,
            description
        )
        return Unit
    }
}
