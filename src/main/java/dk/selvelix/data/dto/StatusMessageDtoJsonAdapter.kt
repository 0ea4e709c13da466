/*
 * Reads and writes StatusMessageDto as a JSON object with four string fields, matching names
 * through a prebuilt options table. fromJson gathers each field into a nullable local and skips
 * unknown names. It builds the DTO only after the object closes and all four fields were seen.
 * toJson writes the same four names in a fixed order.
 */
package dk.selvelix.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusMessageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StatusMessageDto>() {
  /**
   * The index order here (title 0, subtitle 1, body 2, type 3) must match the branches of the when
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "body", "type")

  /**
   * One String adapter serves all four fields, and fromJson rejects any null it returns.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StatusMessageDto").append(')') }

  public override fun fromJson(reader: JsonReader): StatusMessageDto {
    var title: String? = null
    var subtitle: String? = null
    var body: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("title", "title", reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtitle", "subtitle", reader)
        2 -> body = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("body", "body", reader)
        3 -> type = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent leaves its local null and raises missingProperty here, while an
    // explicit null was already rejected by unexpectedNull. With duplicate keys, the last value
    // wins.
    return StatusMessageDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatusMessageDto?): Unit {
    // A null value is refused, so a nullable value needs nullSafe() to be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
