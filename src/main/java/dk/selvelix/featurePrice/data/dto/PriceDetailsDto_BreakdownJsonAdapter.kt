/*
 * Converts PriceDetailsDto.Breakdown to and from JSON; it holds two total strings, an info text
 * and a list of BreakdownItem. All four properties are required when reading. The items list goes
 * through a List adapter that moshi builds for the parameterized type. That adapter hands each
 * element to the BreakdownItem adapter known to the same Moshi instance.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PriceDetailsDto_BreakdownJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto.Breakdown>() {
  /**
   * The order maps to branches 0 to 3 in fromJson, so "items" is branch 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("totalWithTax", "totalWithoutTax",
      "items", "infoText")

  /**
   * Used for totalWithTax, totalWithoutTax and infoText.
   */
  private val totalWithTaxAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "totalWithTax")

  /**
   * Types.newParameterizedType keeps the element type at runtime, so each array entry is parsed as
   * a BreakdownItem rather than a generic map.
   */
  private val itemsAdapter: JsonAdapter<List<PriceDetailsDto.BreakdownItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceDetailsDto.BreakdownItem::class.java),
      emptySet(), "items")

  /**
   * An empty items array is accepted and gives an empty list; only a null or absent items is
   * rejected. A failing element, such as an item without a title, also throws out of this call.
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto.Breakdown {
    var totalWithTax: String? = null
    var totalWithoutTax: String? = null
    var items: List<PriceDetailsDto.BreakdownItem>? = null
    var infoText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalWithTax = totalWithTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWithTax",
              "totalWithTax", reader)
        }
        1 -> {
          totalWithoutTax = totalWithTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalWithoutTax",
              "totalWithoutTax", reader)
        }
        2 -> {
          items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        }
        3 -> {
          infoText = totalWithTaxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("infoText",
              "infoText", reader)
        }
      }
    }
    reader.endObject()
    return PriceDetailsDto.Breakdown(
        totalWithTax = totalWithTax ?: throw Util.missingProperty("totalWithTax", "totalWithTax", reader),
        totalWithoutTax = totalWithoutTax ?: throw Util.missingProperty("totalWithoutTax",
            "totalWithoutTax", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
        infoText = infoText ?: throw Util.missingProperty("infoText", "infoText", reader)
        )
  }

  /**
   * Writes the four names in options order; items goes out as a JSON array through itemsAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.Breakdown?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalWithTax")
    totalWithTaxAdapter.toJson(writer, value_.totalWithTax)
    writer.name("totalWithoutTax")
    totalWithTaxAdapter.toJson(writer, value_.totalWithoutTax)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("infoText")
    totalWithTaxAdapter.toJson(writer, value_.infoText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto.Breakdown)"
}
