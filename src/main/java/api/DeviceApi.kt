package api

import dk.selvelix.coreAnalytics.deviceTracker.TrackDeviceDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** Tells the back end which devices and app versions are in use. */
interface DeviceApi {
    @POST("devices/authorized")
    suspend fun trackAuthorized(@Body device: TrackDeviceDto, @Header("Authorization") token: String?): Response<Unit>

    @POST("devices/unauthorized")
    suspend fun trackUnauthorized(@Body device: TrackDeviceDto, @Header("Authorization") token: String?): Response<Unit>
}
