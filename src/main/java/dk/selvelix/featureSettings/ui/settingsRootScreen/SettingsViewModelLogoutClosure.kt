package dk.selvelix.featureSettings.ui.settingsRootScreen

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Logout coroutine of [SettingsViewModel].
 *
 * Logs out through the view model's settings component, then sets
 * [SettingsViewModel.events] to `false`.
 */
internal class SettingsViewModelLogoutClosure(
    private val viewModel: SettingsViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsComponent.logout(context = context)
        // This is set only after logout returns. If logout throws, events keeps its previous
        // value.
        viewModel.events.value = false
    }
}
