/*
 * Reads and writes a Highlight as a JSON object with the required string keys "title" and
 * "description". fromJson scans keys in whatever order they arrive and ignores unknown ones. It
 * constructs the Highlight only when both keys were seen with non-null values, and toJson writes
 * title and then description.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakdownDetailsDto_HighlightJsonAdapter(moshi: Moshi) :
  JsonAdapter<BreakdownDetailsDto.Highlight>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  /**
   * Shared by both fields because each one is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): BreakdownDetailsDto.Highlight {
    var title: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown values are consumed whole, nested objects or arrays included, so the loop
          // stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the same key appeared twice, the last value read is the one passed here.
    return BreakdownDetailsDto.Highlight(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  /**
   * Field order in the output is fixed whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: BreakdownDetailsDto.Highlight?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("BreakdownDetailsDto.Highlight").append(')')
    }
}
