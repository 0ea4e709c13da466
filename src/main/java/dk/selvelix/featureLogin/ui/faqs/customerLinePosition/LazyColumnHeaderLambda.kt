/*
 * Passes the lazy list scope and lambda2 from FaqCustomerLinePositionComposableSingletons to
 * d_2.b; the content closure uses this object as the list content.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.foundation.lazy.d_2
import kotlin.jvm.internal.Lambda

internal object LazyColumnHeaderLambda : Lambda<Unit>(1), (d_2) -> Unit {
    override fun invoke(scope: d_2) {
        d_2.b(scope, FaqCustomerLinePositionComposableSingletons.lambda2)
    }
}
