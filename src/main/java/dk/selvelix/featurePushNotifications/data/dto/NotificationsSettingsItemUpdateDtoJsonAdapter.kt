/*
 * Converts NotificationsSettingsItemUpdateDto to and from JSON objects with Moshi. Each field is
 * read and written through its own adapter, taken from the Moshi instance when this adapter is
 * built. fromJson gathers values into nullable locals while walking the object and only then
 * builds the DTO. toJson writes the four names in a fixed order.
 */
package dk.selvelix.featurePushNotifications.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.settings.NotificationSetting

internal class NotificationsSettingsItemUpdateDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationsSettingsItemUpdateDto>() {
    /**
     * The position of each name here is the case number that selectName returns in fromJson, so
     * reordering these strings would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled",
        "notificationType", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    private val notificationTypeAdapter:
            JsonAdapter<NotificationSetting.NotificationType> =
        moshi.adapter(NotificationSetting.NotificationType::class.java, emptySet(),
            "notificationType")

    /**
     * The boxed Int type lets this adapter return null, so an explicit JSON null for value is
     * accepted rather than rejected.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): NotificationsSettingsItemUpdateDto {
        var id: String? = null
        var enabled: Boolean? = null
        var notificationType: NotificationSetting.NotificationType? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed in options, and a repeated name
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)
                2 -> notificationType = notificationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("notificationType", "notificationType",
                        reader)
                // There is no null check here, so value stays null both when the name is absent
                // and when it is explicitly null.
                3 -> value = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required names fail only after the whole object is consumed; for example,
        // {"id":"a","enabled":true} throws for notificationType.
        return NotificationsSettingsItemUpdateDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            notificationType = notificationType
                ?: throw Util.missingProperty("notificationType", "notificationType", reader),
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsSettingsItemUpdateDto?) {
        if (value == null) {
            // Throwing here keeps the non-null contract, so callers that must write null have to
            // use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("notificationType")
        notificationTypeAdapter.toJson(writer, value.notificationType)
        writer.name("value")
        integerAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NotificationsSettingsItemUpdateDto")
        append(')')
    }
}
