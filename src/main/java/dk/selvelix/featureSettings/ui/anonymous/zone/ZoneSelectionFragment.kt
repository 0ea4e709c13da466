/*
 * Shows the zone selection screen in Compose and sends its zone choice and back actions to a view
 * model that Koin supplies.
 */
package dk.selvelix.featureSettings.ui.anonymous.zone

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import dk.selvelix.featureSettings.ui.anonymous.zone.ZoneSelectionViewModel as SettingsViewModel

class ZoneSelectionFragment : BaseComposeFragment<SettingsViewModel>() {

    /**
     * Koin's viewModel() delegate creates the view model lazily on first access.
     */
    val viewModel: SettingsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Method references hand over only the two callbacks, not the view model itself.
        ZoneSelectionContent(
            selectZone = viewModel::selectZone,
            goBack = viewModel::goBack
        )
    }
}
