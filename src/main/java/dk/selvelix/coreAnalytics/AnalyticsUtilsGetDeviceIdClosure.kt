package dk.selvelix.coreAnalytics

import identity.DeviceIdInfo

// Hands the resolved id on to the plain String callback.
internal class AnalyticsUtilsGetDeviceIdClosure(
    private val callback: (String) -> Unit,
) : (DeviceIdInfo) -> Unit {
    /**
     * Only the id is passed on; the other DeviceIdInfo fields are dropped.
     */
    override fun invoke(adInfo: DeviceIdInfo) {
        callback(adInfo.id)
    }
}
