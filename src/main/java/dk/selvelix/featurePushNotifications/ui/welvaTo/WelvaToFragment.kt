/*
 * Hosts the welcome screen in a full-screen dialog, rendering the view model's page state and
 * passing user actions back to the view model.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.featurePushNotifications.ui.welvaTo.composable.WelvaToScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.welvato.Default
import app.welvato.WelvaToViewModel

class WelvaToFragment : BaseFullScreenDialog<WelvaToViewModel>() {
    val viewModel: WelvaToViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Collecting as state makes the screen recompose whenever the view model publishes a new
        // page state.
        val pageState = viewModel.pageStates.collectAsState()
        // The first lambda handles screen actions, and the second closes the dialog.
        WelvaToScreen(
            pageState.value,
            { action ->
                when (action) {
                    // Only the Default action starts a save; every other action is ignored.
                    Default.INSTANCE -> {
                        viewModel.saveSettings()
                    }
                    else -> Unit
                }
            },
            { dismiss() },
        )
    }
}
