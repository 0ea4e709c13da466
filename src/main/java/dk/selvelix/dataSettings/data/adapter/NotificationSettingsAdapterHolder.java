/*
 * Holds one adapter that the shared Lazy builds from its closure on first access.
 */
package dk.selvelix.dataSettings.data.adapter;

import kotlin.LazyKt;

import kotlin.Lazy;

public abstract class NotificationSettingsAdapterHolder {
    public static final Lazy notificationSettingsAdapter = LazyKt.lazy(NotificationSettingsAdapterNotificationSettingsAdapterClosure2.INSTANCE);
}
