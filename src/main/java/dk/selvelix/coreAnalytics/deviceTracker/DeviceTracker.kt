package dk.selvelix.coreAnalytics.deviceTracker

import android.content.Context
import api.DeviceApi
import app.consumption.contract.ConsumptionUiAction
import auth.TokenProvider
import dk.selvelix.coreAnalytics.getDeviceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import pk.AppInfo

/** Reports this device and its app version to the back end, signed in or not. */
class DeviceTracker(
    private val context: Context,
    internal val deviceApi: DeviceApi,
    internal val tokenProvider: TokenProvider,
    internal val appInfo: AppInfo,
    internal val sessionComponent: ConsumptionUiAction,
) {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun trackDevice() {
        getDeviceId(context, DeviceTrackerTrackDeviceClosure(this))
    }
}
