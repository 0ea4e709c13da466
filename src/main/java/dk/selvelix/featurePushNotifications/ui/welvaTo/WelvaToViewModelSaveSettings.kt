/*
 * Saves the current toggle settings on the IO dispatcher, showing the loading state while the
 * request runs and dismissing the page on success.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.welvato.WelvaToViewModel
import app.welvato.WelvaToState
import dk.selvelix.sharedEntities.settings.NotificationSetting

internal fun WelvaToViewModel.saveSettings() {
    val current = pageStateFlow.value
    pageStateFlow.value = WelvaToState.copy(current, null, PageState.LOADING, 1)
    viewModelScope.launch(Dispatchers.IO) {
        // Starts from the pre-loading snapshot, so a failed save restores the page as it was
        // before loading.
        var new = current
        settingsRepository.updateWarningSettings(current.toggleStates as List<NotificationSetting.Group>).onSuccess {
            // Only a successful update moves the page to DISMISS.
            new = WelvaToState.copy(new, null, PageState.DISMISS, 1)
        }
        // The resulting state is published on the main dispatcher
        withContext(Dispatchers.Main) {
            pageStateFlow.update { new }
        }
    }
}
