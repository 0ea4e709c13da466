package dk.selvelix.featureWhatsNew

import android.content.Context
import androidx.lifecycle.viewModelScope
import dk.brarono.shpwhatsnew.SHPWhatsNew
import dk.selvelix.coreStorage.data.modelStorage.VersionStorage
import dk.selvelix.coreUi.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pk.AppInfo
import qe.AnalyticsTracker
import qe.ComponentConfig
import versioning.VersionResult

/** Whether to show what's new: on a new install or an update, when the app is the version the pages are about. */
class WhatsNewViewModel(
    private val whatsNewManager: SHPWhatsNew,
    private val storage: VersionStorage,
    private val appInfo: AppInfo,
    context: Context,
    dispatchers: AnalyticsTracker,
) : BaseViewModel() {
    private val currentVersion = "2.0.1"

    val mutableShowWhatsNew = MutableStateFlow(false)
    val whatsNew: StateFlow<Boolean> = mutableShowWhatsNew.asStateFlow()

    init {
        viewModelScope.launch((dispatchers as ComponentConfig).dispatcher) {
            when (whatsNewManager.getVersionResult(context)) {
                // After an update only when a version was stored before
                VersionResult.UPDATED -> if (storage.value != null) mutableShowWhatsNew.value = appInfo.versionName == currentVersion
                VersionResult.NEW_INSTALL -> mutableShowWhatsNew.value = appInfo.versionName == currentVersion
                VersionResult.UNCHANGED -> Unit
            }
        }
    }
}
