/*
 * Reads and writes a group item as a JSON object with the keys "id", "name", "notificationType"
 * and "enabled". fromJson accepts the keys in any order, storing each in a nullable local and
 * skipping unknown ones. It constructs the item after endObject, so every field must appear with a
 * non-null value. Errors name both the Kotlin property and the JSON key, which differ only for the
 * enum: property type, key notificationType.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.settings.NotificationSetting

internal class NotificationSettingDto_GroupDto_GroupItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationSettingDto.GroupDto.GroupItem>() {
  /**
   * Indexes 0 to 3 here must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "notificationType",
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Taken from Moshi for the enum class, so the strings accepted depend on the adapter that this
   * Moshi instance resolves for NotificationType.
   */
  private val notificationTypeAdapter: JsonAdapter<NotificationSetting.NotificationType> =
      moshi.adapter(NotificationSetting.NotificationType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("NotificationSettingDto.GroupDto.GroupItem").append(')')
      }

  public override fun fromJson(reader: JsonReader): NotificationSettingDto.GroupDto.GroupItem {
    var id: String? = null
    var name: String? = null
    var notificationType: NotificationSetting.NotificationType? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // For example, {"notificationType": null} throws an unexpected-null error naming property
        // type and key notificationType.
        2 -> notificationType = notificationTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "notificationType", reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order, so an object lacking both name and enabled reports
    // name.
    return NotificationSettingDto.GroupDto.GroupItem(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        type = notificationType ?: throw Util.missingProperty("type", "notificationType",
            reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotificationSettingDto.GroupDto.GroupItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("notificationType")
    notificationTypeAdapter.toJson(writer, value.type)
    writer.name("enabled")
    // Keys are written in the same fixed order as the options list.
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
