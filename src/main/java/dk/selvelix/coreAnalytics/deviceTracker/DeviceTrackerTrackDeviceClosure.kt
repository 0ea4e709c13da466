/*
 * Invoked with a device id, launches a coroutine in the tracker's scope that sends the device id
 * and a cleaned app version to the device API. The authorized or unauthorized endpoint is chosen
 * by session state, and any failure is reported to the crash logger instead of being thrown.
 */
package dk.selvelix.coreAnalytics.deviceTracker

import dk.selvelix.coreAuth.domain.entity.SessionState
import kotlinx.coroutines.launch
import logging.CrashLogger

internal class DeviceTrackerTrackDeviceClosure(
    private val deviceTracker: DeviceTracker,
) : (String) -> Unit {
    override fun invoke(id: String) {
        deviceTracker.scope.launch {
            try {
                val token = deviceTracker.tokenProvider.getToken()

                // For example, "1.4.0-debug" becomes "1_4_0".
                val appVersion = deviceTracker.appInfo.versionName
                    .replace(Regex("-debug|-beta"), "")
                    .replace(".", "_")
                    .removePrefix("v_")

                val dto = TrackDeviceDto(
                    deviceId = id,
                    appVersion = appVersion,
                )

                when (deviceTracker.sessionComponent.getSessionState()) {
                    SessionState.AUTHORIZED -> deviceTracker.deviceApi.trackAuthorized(dto, token)
                    else -> deviceTracker.deviceApi.trackUnauthorized(dto, token)
                }
            } catch (e: Throwable) {
                CrashLogger.report(e)
            }
        }
    }
}
