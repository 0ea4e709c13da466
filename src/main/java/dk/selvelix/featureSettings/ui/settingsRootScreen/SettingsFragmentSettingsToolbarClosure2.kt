package dk.selvelix.featureSettings.ui.settingsRootScreen

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import dk.selvelix.coreUi.theme.toolbarActionColor
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarActionText

/**
 * Logout action of [SettingsFragment.SettingsToolbar].
 *
 * Shows the logout label in the toolbar action color of the current theme;
 * tapping it runs [onLogout].
 */
@Suppress("unused")
internal class SettingsFragmentSettingsToolbarClosure2(
    private val onLogout: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ToolbarActionText(
            text = stringResource(
                id = R.string.settings_profile_logout,
            ),
            color = MaterialTheme.colors.toolbarActionColor,

            onClick = remember(
                onLogout,
            ) {
                // Keyed on onLogout, so the click handler is rebuilt only when a different logout
                // callback arrives. Recompositions with the same callback reuse the existing
                // handler.
                SettingsFragmentSettingsToolbarClosure2x1x1(onLogout)
            },
        )
    }
}
