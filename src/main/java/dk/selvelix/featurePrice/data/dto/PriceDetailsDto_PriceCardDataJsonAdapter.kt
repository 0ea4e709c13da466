/*
 * Converts PriceDetailsDto.PriceCardData to and from a JSON object of three required strings. The
 * JSON key "timestamp" differs in case from the Kotlin property timeStamp. Reading matches and
 * writing emits the lowercase key, while the DTO keeps the camel-case name.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceDetailsDto_PriceCardDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto.PriceCardData>() {
  /**
   * Keys are matched exactly, so "timeStamp" in the input counts as unknown and is skipped. That
   * then leaves timestamp missing and makes fromJson throw.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "price", "timestamp")

  /**
   * One String adapter reads and writes all three properties.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The error helpers take the property name first and the JSON name second. So a missing
   * "timestamp" reports both timeStamp and timestamp, which helps match the failure to either
   * side.
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto.PriceCardData {
    var title: String? = null
    var price: String? = null
    var timeStamp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          price = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        2 -> {
          timeStamp = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timestamp", reader)
        }
      }
    }
    reader.endObject()
    return PriceDetailsDto.PriceCardData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timestamp", reader)
        )
  }

  /**
   * Writes under "timestamp", the key fromJson expects, so a card written here reads back
   * unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.PriceCardData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("price")
    titleAdapter.toJson(writer, value_.price)
    writer.name("timestamp")
    titleAdapter.toJson(writer, value_.timeStamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto.PriceCardData)"
}
