/*
 * Empty no-argument callback: invoking it does nothing and returns Unit.
 */
package dk.selvelix.featureBetaDisclaimer

internal object BetaDisclaimerFragmentBetaDisclaimerHeaderClosure1x2x2 : () -> Unit {
    override fun invoke() = Unit
}
