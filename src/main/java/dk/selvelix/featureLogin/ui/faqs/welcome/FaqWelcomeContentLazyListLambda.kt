/*
 * Fills the FAQ welcome lazy list by passing its scope and FaqWelcomeScreenLambdas.itemSlot to
 * d_2.b.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import androidx.compose.foundation.lazy.d_2

internal object FaqWelcomeContentLazyListLambda : Function1<d_2, Unit> {
    override fun invoke(lazyListScope: d_2) {
        d_2.b(lazyListScope, FaqWelcomeScreenLambdas.itemSlot)
    }
}
