package dk.selvelix.featureBetaDisclaimer

import j0.s0_2

/**
 * Offset block: shifts the content down by half of the stored height.
 */
internal class BetaDisclaimerFragmentBetaDisclaimerHeaderClosure1x1x1(
    val sizeState: s0_2
) : (Any?) -> Any? {

    override fun invoke(offsetDensity: Any?): Any? {
        val rawHeight = (sizeState.value as h2.k_2).a
        // Example: a stored height of 120 gives a downward shift of 60.
        val height = h2.k_2.b(rawHeight) / 2
        val offset = ct.g_2.d(0, height)
        return h2.i_2(offset)
    }
}
