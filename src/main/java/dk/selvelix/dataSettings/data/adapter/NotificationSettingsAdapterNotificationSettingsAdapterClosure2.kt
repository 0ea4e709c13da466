/*
 * Builds a Moshi factory that reads the "type" key of each notification setting object and picks
 * the matching DTO subclass, so one list can hold plain switches, switches with a percentage and
 * groups.
 */
package dk.selvelix.dataSettings.data.adapter

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dk.selvelix.dataSettings.data.dto.NotificationSettingDto

// Maps the subtype labels of a notification setting to their DTO classes.
internal object NotificationSettingsAdapterNotificationSettingsAdapterClosure2 :
    () -> PolymorphicJsonAdapterFactory<NotificationSettingDto> {
    /**
     * No default value is set, so any label other than these three fails parsing.
     */
    override fun invoke(): PolymorphicJsonAdapterFactory<NotificationSettingDto> =
        PolymorphicJsonAdapterFactory.of(NotificationSettingDto::class.java, "type")
            .withSubtype(NotificationSettingDto.SwitchDto::class.java, "switch")
            .withSubtype(NotificationSettingDto.SwitchWithPercentageDto::class.java, "switch_with_percentage")
            .withSubtype(NotificationSettingDto.GroupDto::class.java, "group")
}
