/*
 * Builds a table once, when the class loads, from each notification type's ordinal to a small case
 * number.
 */
package app.notification.mapping;

import dk.selvelix.sharedEntities.settings.NotificationSetting;

// Maps each notification type to its switch case index.
public abstract class NotificationTypeSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$settings$NotificationSetting$NotificationType;

    static {
        // The table is indexed by ordinal, so WARNING maps to 1, NOTIFICATION to 2 and any other
        // constant stays 0. A NoSuchFieldError for a constant absent at run time leaves its entry
        // at 0 and lets the class still load.
        int[] mapping = new int[NotificationSetting.NotificationType.values().length];
        try {
            mapping[NotificationSetting.NotificationType.WARNING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[NotificationSetting.NotificationType.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$dk$selvelix$sharedEntities$settings$NotificationSetting$NotificationType = mapping;
    }
}
