/*
 * Reads and writes the top-level forecast object. The "tax" key uses a String adapter, and
 * "timeslots" uses a List<Item> adapter obtained from Moshi, so decoding each element is left to
 * whatever adapter Moshi resolves for Item. Both keys are required and must not be null. Unknown
 * keys are skipped without being read.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CheapestPriceForecastDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheapestPriceForecastDto>() {
  /**
   * selectName maps "tax" to 0 and "timeslots" to 1. Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tax", "timeslots")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tax")

  /**
   * The parameterized type asks Moshi for a List adapter whose element type is Item, so elements
   * are not decoded as a raw List.
   */
  private val timeslotsAdapter: JsonAdapter<List<CheapestPriceForecastDto.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CheapestPriceForecastDto.Item::class.java), emptySet(), "timeslots")

  override fun toString(): String = "GeneratedJsonAdapter(CheapestPriceForecastDto)"

  override fun fromJson(reader: JsonReader): CheapestPriceForecastDto {
    var tax: String? = null
    var timeslots: List<CheapestPriceForecastDto.Item>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tax = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tax", "tax", reader)
        // An empty JSON array gives an empty list and is accepted. Only JSON null throws.
        1 -> timeslots = timeslotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeslots",
            "timeslots", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking either key fails here, after the whole object has been consumed.
    return CheapestPriceForecastDto(
        tax = tax ?: throw Util.missingProperty("tax", "tax", reader),
        timeslots = timeslots ?: throw Util.missingProperty("timeslots", "timeslots", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheapestPriceForecastDto?) {
    // Null values are rejected, so writing a nullable forecast needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tax")
    stringAdapter.toJson(writer, value_.tax)
    writer.name("timeslots")
    // Each element is written through the same adapter Moshi resolved for Item.
    timeslotsAdapter.toJson(writer, value_.timeslots)
    writer.endObject()
  }
}
