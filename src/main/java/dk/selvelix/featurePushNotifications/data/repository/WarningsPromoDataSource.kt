package dk.selvelix.featurePushNotifications.data.repository

import auth.TokenProvider
import dk.selvelix.dataSettings.data.dto.NotificationSettingDto
import dk.selvelix.featurePushNotifications.data.dto.NotificationsSettingsUpdateDto
import network.NetworkService

/** The warning settings on the back end, sent with the user's token. */
internal interface WarningsPromoDataSource {
    suspend fun getWarningSettings(): List<NotificationSettingDto.GroupDto.GroupItem>

    suspend fun updateWarningSettings(settings: NotificationsSettingsUpdateDto): Boolean
}

/** [WarningsPromoDataSource] through [NetworkService]. */
internal class WarningsPromoDataSourceImpl(
    private val networkService: NetworkService,
    private val tokenProvider: TokenProvider,
) : WarningsPromoDataSource {
    override suspend fun getWarningSettings() = networkService.getWarningSettings(tokenProvider.getToken())

    override suspend fun updateWarningSettings(settings: NotificationsSettingsUpdateDto): Boolean =
        networkService.updateWarningSettings(settings, tokenProvider.getToken()).isSuccessful
}
