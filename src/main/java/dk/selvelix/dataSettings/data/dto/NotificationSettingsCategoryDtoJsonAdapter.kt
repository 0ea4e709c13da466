/*
 * Reads and writes NotificationSettingsCategoryDto as a JSON object with a required name string
 * and a required items array. The items adapter is built from a parameterized List type, so Moshi
 * finds the element adapter for NotificationSettingDto itself; unknown keys are skipped while
 * reading.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.selvelix.dataSettings.data.dto.NotificationSettingDto as NotificationSettingItemDto

internal class NotificationSettingsCategoryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationSettingsCategoryDto>() {

  /**
   * Index 0 is name and index 1 is items, matching the branches of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val itemsAdapter: JsonAdapter<List<NotificationSettingItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NotificationSettingItemDto::class.java), emptySet(), "items")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NotificationSettingsCategoryDto")
      append(')')
  }

  override fun fromJson(reader: JsonReader): NotificationSettingsCategoryDto {
    reader.beginObject()
    var name: String? = null
    var items: List<NotificationSettingItemDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // An empty array is accepted and gives an empty list; only a JSON null or a missing key
        // fails.
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
      }
    }
    reader.endObject()
    // Both fields are checked only after endObject, so a missing key is reported once the whole
    // object has been consumed.
    return NotificationSettingsCategoryDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationSettingsCategoryDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes name, then items; encoding each element is left to itemsAdapter.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
