/*
 * Immutable wrapper around one notification settings group, whose equality, hash and string form
 * all follow that group alone.
 */
package notifications.settings;

import dk.selvelix.sharedEntities.settings.NotificationSetting;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsGroupState {
    public final NotificationSetting.Group group;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsSettingsGroupState)) {
            return false;
        }
        // areEqual tolerates a null group on either side, so two states with null groups are
        // equal.
        return Intrinsics.areEqual(this.group, ((NotificationsSettingsGroupState) obj).group);
    }

    public int hashCode() {
        // Unlike equals and toString, this dereferences group, so a null group throws here.
        return this.group.hashCode();
    }

    public String toString() {
        return "NotificationsSettingsGroupState(group=" + this.group + ')';
    }

    public NotificationsSettingsGroupState(NotificationSetting.Group group) {
        this.group = group;
    }
}
