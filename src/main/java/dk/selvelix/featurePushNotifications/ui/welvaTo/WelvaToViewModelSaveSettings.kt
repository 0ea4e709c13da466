package dk.selvelix.featurePushNotifications.ui.welvaTo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.welvato.WelvaToViewModel

internal fun WelvaToViewModel.saveSettings() {
    val current = pageStateFlow.value
    pageStateFlow.value = current.copy(pageState = PageState.LOADING)
    viewModelScope.launch(Dispatchers.IO) {
        var new = pageStateFlow.value
        settingsRepository.updateWarningSettings(current.toggles).onSuccess {
            new = new.copy(pageState = PageState.DISMISS)
        }
        // The resulting state is published on the main dispatcher
        withContext(Dispatchers.Main) {
            pageStateFlow.update { new }
        }
    }
}
