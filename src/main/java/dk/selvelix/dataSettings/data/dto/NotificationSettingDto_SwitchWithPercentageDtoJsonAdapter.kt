/*
 * Converts NotificationSettingDto.SwitchWithPercentageDto to and from a JSON object with the keys
 * id, name, notificationType, enabled and value. The constructor gets each per-type adapter from
 * Moshi once, and fromJson and toJson both reuse them. Reading stores each known key in a nullable
 * local, skips unknown keys, and builds the DTO only after the whole object is read. Every key is
 * therefore required, and none may be JSON null.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.settings.NotificationSetting

internal class NotificationSettingDto_SwitchWithPercentageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingDto.SwitchWithPercentageDto>() {

  /**
   * selectName returns a matched key's position in this list, so this order must match the
   * numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "notificationType",
      "enabled", "value")

  /**
   * Used for both id and name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val notificationTypeAdapter: JsonAdapter<NotificationSetting.NotificationType> =
      moshi.adapter(NotificationSetting.NotificationType::class.java, emptySet(), "notificationType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("NotificationSettingDto.SwitchWithPercentageDto")
      append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationSettingDto.SwitchWithPercentageDto {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var notificationType: NotificationSetting.NotificationType? = null
    var enabled: Boolean? = null
    var valueQ: Int? = null
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null is rejected here with a JsonDataException rather than treated as
        // an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> notificationType = notificationTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationType", "notificationType", reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enabled", "enabled", reader)
        4 -> valueQ = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and missingProperty raises an error naming
    // it. For example, an object without enabled fails here even if the other four keys are valid.
    return NotificationSettingDto.SwitchWithPercentageDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        notificationType = notificationType ?: throw Util.missingProperty("notificationType",
            "notificationType", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        value = valueQ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationSettingDto.SwitchWithPercentageDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they had when read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("notificationType")
    notificationTypeAdapter.toJson(writer, value_.notificationType)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("value")
    intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
