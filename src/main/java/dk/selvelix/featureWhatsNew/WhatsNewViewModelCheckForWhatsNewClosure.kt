package dk.selvelix.featureWhatsNew

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import version.VersionResults

internal class WhatsNewViewModelCheckForWhatsNewClosure(
    private val viewModel: WhatsNewViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (viewModel.whatsNew.getVersionResult(context)) {
            VersionResults.Updated -> {
                // Only updates the flag when the storage already holds a value
                if (viewModel.storage.getStoredValue() != null) {
                    val showWhatsNew =
                        viewModel.getVersionName(context) == viewModel.currentVersion
                    viewModel._showWhatsNew.i(showWhatsNew)
                }
            }
            VersionResults.NewInstall -> {
                val showWhatsNew =
                    viewModel.getVersionName(context) == viewModel.currentVersion
                viewModel._showWhatsNew.i(showWhatsNew)
            }
            VersionResults.Unchanged -> Unit
        }
    }
}
