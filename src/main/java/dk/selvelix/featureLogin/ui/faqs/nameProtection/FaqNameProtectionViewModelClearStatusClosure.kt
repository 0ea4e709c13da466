/*
 * Suspend function object that, when run in a coroutine scope, tells the view model's FAQ
 * component to clear its status using the held context.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class FaqNameProtectionViewModelClearStatusClosure(
    private val viewModel: FaqNameProtectionViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.faqComponent.clearStatus(context)
    }
}
