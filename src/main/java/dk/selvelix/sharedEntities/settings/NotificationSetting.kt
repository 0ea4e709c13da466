package dk.selvelix.sharedEntities.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Notification settings. A [Group] holds several [Group.GroupItem]s under a control title
 * and a navigation title.
 */
sealed class NotificationSetting {

    /**
     * Parcelable so a group can be carried in a Bundle or saved state; the group id may be null,
     * but every item id is required.
     */
    @Parcelize
    data class Group(
        val id: String?,
        val controlTitle: String,
        val navigationTitle: String,
        val items: List<GroupItem>
    ) : NotificationSetting(), Parcelable {

        @Parcelize
        data class GroupItem(
            val id: String,
            val name: String,
            val type: NotificationType,
            val enabled: Boolean
        ) : Parcelable
    }

    enum class NotificationType {
        WARNING, NOTIFICATION
    }
}
