/*
 * Re-runs FaqWelcomeScreen on a given composer with the stored callbacks. invoke ignores its own
 * flags argument and passes the stored changed, ORed with 1 and mapped by r5.b0_2.Y.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import j0.Composer

internal class FaqWelcomeScreenFaqWelcomeScreenClosure(
    private val onBack: () -> Unit,
    private val onOkayClick: () -> Unit,
    private val onProtectionClick: () -> Unit,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, flags: Int) {
        FaqWelcomeScreen(
            onBack,
            onOkayClick,
            onProtectionClick,
            composer,
            r5.b0_2.Y(changed or 1)
        )
    }
}
