package dk.selvelix.featurePushNotifications.data.repository

import dk.selvelix.featurePushNotifications.data.dto.NotificationsSettingsItemUpdateDto
import dk.selvelix.featurePushNotifications.data.dto.NotificationsSettingsUpdateDto
import dk.selvelix.sharedEntities.settings.NotificationSetting

/** The warnings the user can opt in to, and the opt-in. */
interface WarningsPromoRepository {
    suspend fun getWarningSettings(): Result<List<NotificationSetting.Group>>

    /** Turns on every warning of [toggles]. */
    suspend fun updateWarningSettings(toggles: List<NotificationSetting.Group>): Result<Unit>
}

/** [WarningsPromoRepository] over the back end's warning settings. */
internal class WarningsPromoRepositoryImpl(private val dataSource: WarningsPromoDataSource) : WarningsPromoRepository {
    override suspend fun getWarningSettings(): Result<List<NotificationSetting.Group>> = runCatching {
        val items = dataSource.getWarningSettings().map { NotificationSetting.Group.GroupItem(it.id, it.name, it.type, it.enabled) }
        listOf(NotificationSetting.Group(null, "", "", items))
    }

    override suspend fun updateWarningSettings(toggles: List<NotificationSetting.Group>): Result<Unit> = runCatching {
        val items = toggles.flatMap { it.items }.map { NotificationsSettingsItemUpdateDto(it.id, true, it.type, null) }
        check(dataSource.updateWarningSettings(NotificationsSettingsUpdateDto(items))) { "unable to save the warning settings" }
    }
}
