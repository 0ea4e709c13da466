/*
 * Suspend function object that casts the view model's statusComponent to FaqComponent and clears
 * its status, using the Context captured at construction.
 */
package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo

import android.content.Context
import dk.selvelix.featureLogin.domain.component.FaqComponent
import ir.z_2

internal class FaqSecondaryCustomerInfoViewModelClearStatusClosure(
    val model: FaqSecondaryCustomerInfoViewModel,
    val context: Context,
) : suspend (z_2) -> Unit {

    override suspend fun invoke(scope: z_2) {
        (model.statusComponent as FaqComponent).clearStatus(context)
    }
}
