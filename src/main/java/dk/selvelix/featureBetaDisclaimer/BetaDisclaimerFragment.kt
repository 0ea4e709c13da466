/*
 * A full-screen dialog that shows the beta disclaimer, with its Koin-supplied view model's login
 * status collected as Compose state so the screen recomposes when it changes.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import faq.viewmodel.FunctionViewModel
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class BetaDisclaimerFragment : BaseFullScreenDialog<FunctionViewModel>() {
    private val viewModel: FunctionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        val loginStatus by viewModel.loginStatusFlow.collectAsState()
        // The finish callback notifies the view model before dismissing, while the other callback
        // only dismisses.
        BetaDisclaimerScreen(
            loginStatus,
            { dismiss() },
            { viewModel.onFinishClicked(); dismiss() }
        )
    }

    companion object
}
