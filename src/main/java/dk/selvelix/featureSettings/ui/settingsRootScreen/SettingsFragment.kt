/*
 * Renders the settings root screen inside a Compose-hosting fragment, backed by a Koin-provided
 * SettingsViewModel. ComposableContent watches the view model's loading flag and composes
 * SettingsScreen. SettingsScreen lays out a toolbar and a rounded card of four profile items.
 * Every click there, including the toolbar's navigation and action buttons, becomes a
 * SettingsEvent passed to viewModel.onEvent, so the view model alone decides what each click does.
 */
package dk.selvelix.featureSettings.ui.settingsRootScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.coreUi.extensions.toLocString
import androidx.compose.material.MaterialTheme
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.featureSettings.ui.ProfileDivider
import dk.selvelix.featureSettings.ui.ProfileItem
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon as BackOrCloseIcon
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.state.GenericLoadingState as GenericState
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment :
    BaseComposeFragment<SettingsViewModel>() {
    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access and keeps it for
     * the fragment's lifetime.
     */
    private val viewModel: SettingsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // collectAsState makes this composable recompose each time isLoading emits a new value.
        val loading by viewModel.isLoading.collectAsState()
        // There is no else branch, so the loading state is drawn alongside the settings screen,
        // not in place of it.
        if (loading) {
            GenericState()
        }
        // This lambda is the only route from the screen to the view model.
        SettingsScreen { action ->
            viewModel.onEvent(action)
        }
    }

    /**
     * Each child below reports its click through onAction and holds no state of its own.
     */
    @Composable
    fun SettingsScreen(
        onAction: (SettingsEvent) -> Unit,
    ) {
        // The content lambda ignores the Scaffold's inner padding; the card instead uses its own
        // fixed 17.dp padding.
        Scaffold(
            topBar = {
                SettingsToolbar(
                    navigationOnClick = {
                        onAction(SettingsItem.CloseClick)
                    },
                    actionOnClick = {
                        onAction(ContextAction(requireContext()))
                    },
                )
            },
            backgroundColor = MaterialTheme.colors.background,
        ) { _ ->
            Column(
                modifier =
                    Modifier
                        .padding(17.dp)
                        .fillMaxWidth()
                        .advancedShadowShape(
                            alpha = 0.08f,
                            radius = 8.dp,
                            blurRadius = 3.dp,
                            offsetY = 1.dp,
                        )
                        .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))
                        .clip(RoundedCornerShape(8.dp)),
            ) {
                // The four items are separated by dividers, and each click sends a distinct
                // SettingsItem event.
                ProfileItem(
                    iconId = R.drawable.icon_settings_viewing_configuration,
                    title = R.string.settings_frontpage_customize_view.toLocString(),
                    onClick = { onAction(SettingsItem.ViewingConfigurationClick) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_settings_notes,
                    title = R.string.settings_frontpage_notes.toLocString(),
                    onClick = { onAction(SettingsItem.NotesClick) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_settings_security,
                    title = R.string.Settings_frontpage_Security.toLocString(),
                    onClick = { onAction(SettingsItem.SecurityClick) },
                )
                ProfileDivider()
                ProfileItem(
                    iconId = R.drawable.icon_settings_about,
                    title = R.string.settings_frontpage_about_the_app.toLocString(),
                    onClick = { onAction(SettingsItem.AboutClick) },
                )
            }
        }
    }

    @Composable
    fun SettingsToolbar(
        navigationOnClick: () -> Unit,
        actionOnClick: () -> Unit,
    ) {
        Toolbar(
            title = R.string.Profile_frontpage_settings.toLocString(),
            navigationIcon = { BackOrCloseIcon({ navigationOnClick() }) },
            actions = { SettingsFragmentSettingsToolbarClosure2(actionOnClick)() },
            backgroundColor = MaterialTheme.colors.background,
            elevation = 0.dp,
        )
    }
}
