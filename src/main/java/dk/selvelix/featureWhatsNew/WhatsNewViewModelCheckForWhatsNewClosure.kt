/*
 * Suspend block that decides from the app's version change whether to show What's New. On a new
 * install it always recomputes the flag. On an update it does so only when storage already has a
 * value, and when the version is unchanged it leaves the flag alone.
 */
package dk.selvelix.featureWhatsNew

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import versioning.VersionResult

internal class WhatsNewViewModelCheckForWhatsNewClosure(
    private val viewModel: WhatsNewViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.whatsNew.getVersionResult(context)) {
            VersionResult.UPDATED -> {
                // Only updates the flag when the storage already holds a value
                if (viewModel.storage.value != null) {
                    // True only when the version name equals currentVersion.
                    val showWhatsNew =
                        WhatsNewViewModel.getVersionName(viewModel, context) == viewModel.currentVersion
                    viewModel.mutableShowWhatsNew.value = showWhatsNew
                }
            }
            VersionResult.NEW_INSTALL -> {
                val showWhatsNew =
                    WhatsNewViewModel.getVersionName(viewModel, context) == viewModel.currentVersion
                viewModel.mutableShowWhatsNew.value = showWhatsNew
            }
            VersionResult.UNCHANGED -> Unit
        }
    }
}
