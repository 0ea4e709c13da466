package dk.selvelix.featureBetaDisclaimer

import j0.s0_2

/**
 * Stores the reported size in the size state.
 */
internal class BetaDisclaimerFragmentBetaDisclaimerHeaderClosure1x2x1x1(
    val sizeState: s0_2
) : (Any?) -> Any? {

    override fun invoke(size: Any?): Any? {
        val packedSize = (size as h2.k_2).a
        // Stores a new wrapper around the packed value, not size itself.
        sizeState.value = h2.k_2(packedSize)
        return Unit
    }
}
