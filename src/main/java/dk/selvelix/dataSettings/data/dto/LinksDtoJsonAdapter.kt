/*
 * Reads and writes LinksDto as an object whose only handled key is "links". Each array element
 * goes to the list adapter that Moshi provides for List<LinkDto>. Other keys are skipped along
 * with their values.
 */
package dk.selvelix.dataSettings.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LinksDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LinksDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("links")

  /**
   * Built from a parameterized List<LinkDto> type, so element parsing, including each link's
   * required-field checks, comes from whatever adapter Moshi resolves for LinkDto.
   */
  private val listAdapter: JsonAdapter<List<LinkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
      "links")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("LinksDto").append(')') }

  public override fun fromJson(reader: JsonReader): LinksDto {
    var links: List<LinkDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> links = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "links" fails here, while an empty array is accepted and gives an empty
    // list.
    return LinksDto(
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LinksDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("links")
    listAdapter.toJson(writer, value.links)
    writer.endObject()
  }
}
