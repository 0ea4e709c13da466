package app.welvato

import androidx.lifecycle.viewModelScope
import dk.selvelix.coreUi.base.BaseViewModel
import dk.selvelix.featurePushNotifications.data.repository.WarningsPromoRepository
import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dk.selvelix.sharedEntities.settings.NotificationSetting

/** The warnings opt-in: loads the warnings offered, and turns them on. */
class WelvaToViewModel(internal val settingsRepository: WarningsPromoRepository) : BaseViewModel() {
    internal val pageStateFlow = MutableStateFlow(WelvaToState(emptyList<NotificationSetting.Group>(), PageState.LOADING))
    val pageStates: StateFlow<WelvaToState> = pageStateFlow.asStateFlow()

    init {
        viewModelScope.launch {
            pageStateFlow.value = settingsRepository.getWarningSettings().fold(
                { WelvaToState(it, PageState.CONTENT) },
                { WelvaToState(emptyList<NotificationSetting.Group>(), PageState.ERROR) },
            )
        }
    }
}
