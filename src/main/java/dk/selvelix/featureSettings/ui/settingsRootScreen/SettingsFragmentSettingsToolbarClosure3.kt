package dk.selvelix.featureSettings.ui.settingsRootScreen

import androidx.compose.runtime.Composable

/**
 * Recomposition entry of [SettingsFragment.SettingsToolbar]: calls the toolbar
 * of [fragment] again with the same callbacks.
 */
@Suppress("unused", "UnusedPrivateMember")
internal class SettingsFragmentSettingsToolbarClosure3(
    private val fragment: SettingsFragment,
    private val onNavigate: () -> Unit,
    private val onAction: () -> Unit,
    // change flags of the toolbar call being restarted
    changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = fragment.SettingsToolbar(
        navigationOnClick = onNavigate,
        actionOnClick = onAction,
    )
}
