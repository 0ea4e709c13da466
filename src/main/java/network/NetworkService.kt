package network

import dk.selvelix.dataSettings.data.dto.NotificationSettingDto
import dk.selvelix.featurePushNotifications.data.dto.NotificationsSettingsUpdateDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/** The back end's warning notifications of the signed-in user. */
internal interface NetworkService {
    @GET("notifications/warnings")
    suspend fun getWarningSettings(@Header("Authorization") token: String?): List<NotificationSettingDto.GroupDto.GroupItem>

    @PUT("notifications/warnings")
    suspend fun updateWarningSettings(@Body settings: NotificationsSettingsUpdateDto, @Header("Authorization") token: String?): Response<Unit>
}
