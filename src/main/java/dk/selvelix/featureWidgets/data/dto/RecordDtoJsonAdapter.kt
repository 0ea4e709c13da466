/*
 * Reads and writes RecordDto as a JSON object keyed value, timestamp, type and state. value,
 * timestamp and type are required and non-null. state may be absent or JSON null, and in both
 * cases it stays null in the DTO.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecordDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp", "type", "state")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType, emptySet(),
      "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timestamp")

  /**
   * state has its own adapter typed as nullable, so a JSON null is kept instead of reaching a null
   * check.
   */
  private val stateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

  override fun fromJson(reader: JsonReader): RecordDto {
    reader.beginObject()
    var value_: Float? = null
    var timestamp: String? = null
    var type: String? = null
    var state: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> value_ = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        1 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // No null check applies here, unlike the three required fields.
        3 -> state = stateAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only the three required fields are checked for presence; state is passed on as read.
    return RecordDto(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        state = state
    )
  }

  override fun toJson(writer: JsonWriter, value_: RecordDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    floatAdapter.toJson(writer, value_.value)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for RecordDto and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RecordDto").append(')') }
}
