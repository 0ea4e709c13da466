/*
 * Reads and writes LinkDto as a JSON object with the string fields "link" and "url". fromJson
 * stores each value in a local variable as it walks the object's keys. It builds the DTO only
 * after the closing brace and fails if either field is absent. toJson writes the two keys in a
 * fixed order.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinkDto>() {
  /**
   * Position in this list is the index selectName returns, so cases 0 and 1 below depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("link", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("LinkDto").append(')') }

  public override fun fromJson(reader: JsonReader): LinkDto {
    var link: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and an explicit null throws instead of
        // being stored.
        0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LinkDto(
        link = link ?: throw Util.missingProperty("link", "link", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinkDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
