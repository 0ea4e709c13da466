/*
 * Reads and writes StatusMessageResponse as a JSON object with one optional message field, handing
 * the nested object to the StatusMessageDto adapter that Moshi supplies. Unknown names are
 * skipped, and a missing or null message leaves the result's message null.
 */
package dk.selvelix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatusMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  /**
   * Nested parsing, including errors for missing fields, comes from whatever adapter Moshi
   * supplies for StatusMessageDto.
   */
  private val messageAdapter: JsonAdapter<StatusMessageDto?> =
      moshi.adapter(StatusMessageDto::class.java, emptySet(), "message")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StatusMessageResponse").append(')') }

  public override fun fromJson(reader: JsonReader): StatusMessageResponse {
    var message: StatusMessageDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike the DTO fields, a null here is accepted rather than treated as an error.
        0 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatusMessageResponse(
        message = message
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatusMessageResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
