/*
 * Reads and writes PriceDetailsDto.AveragePrice as a JSON object with two required strings,
 * "price" and "unit".
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceDetailsDto_AveragePriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto.AveragePrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "unit")

  /**
   * This single String adapter reads and writes both price and unit.
   */
  private val priceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "price")

  /**
   * A JSON null for either name throws unexpectedNull at once, and a missing name throws
   * missingProperty after the object closes. Example: {"price":"2.10","unit":"x","extra":1} skips
   * extra and yields AveragePrice(price="2.10", unit="x").
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto.AveragePrice {
    var price: String? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }
        1 -> {
          unit = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        }
      }
    }
    reader.endObject()
    return PriceDetailsDto.AveragePrice(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
  }

  /**
   * Writes price and then unit; a null instance is rejected here rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.AveragePrice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("unit")
    priceAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto.AveragePrice)"
}
