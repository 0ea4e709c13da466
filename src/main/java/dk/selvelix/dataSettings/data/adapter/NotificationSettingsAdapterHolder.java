package dk.selvelix.dataSettings.data.adapter;

import kotlin.LazyKt;

import kotlinbase.Lazy;

public abstract class NotificationSettingsAdapterHolder {
    public static final Lazy notificationSettingsAdapter = LazyKt.lazy(NotificationSettingsAdapterKt$notificationSettingsAdapter$2.INSTANCE);
}
