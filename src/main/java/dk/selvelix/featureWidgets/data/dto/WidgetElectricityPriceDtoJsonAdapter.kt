/*
 * Converts WidgetElectricityPriceDto to and from a JSON object with four required fields: three
 * strings and a list of RecordDto. Reading makes one pass over the object's names, matches each
 * against a fixed option table by index, and builds the DTO only after the object is closed and
 * every field has been seen. Writing emits the same four fields in a fixed order through the same
 * delegate adapters.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetElectricityPriceDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetElectricityPriceDto>() {
  /**
   * The indices 0 to 3 follow this order, and the branches in fromJson depend on it, so reordering
   * names here without updating the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currentPrice", "currentTimestamp",
      "unit", "values")

  /**
   * One String adapter serves all three string fields. The last argument is only a field name
   * given to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currentPrice")

  /**
   * Built from a parameterized List<RecordDto> type, so each element is decoded by whatever
   * adapter Moshi supplies for RecordDto.
   */
  private val listAdapter: JsonAdapter<List<RecordDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecordDto::class.java), emptySet(),
      "values")

  override fun fromJson(reader: JsonReader): WidgetElectricityPriceDto {
    reader.beginObject()
    var currentPrice: String? = null
    var currentTimestamp: String? = null
    var unit: String? = null
    var values: List<RecordDto>? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins. A key present
      // with a JSON null throws unexpectedNull right away, while an absent key is caught only
      // after the loop.
      when (reader.selectName(options)) {
        0 -> currentPrice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPrice",
            "currentPrice", reader)
        1 -> currentTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentTimestamp",
            "currentTimestamp", reader)
        2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        3 -> values = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("values", "values", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped, so extra fields in the payload do not make parsing
          // fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so the first missing field is the one reported. For
    // example, {"currentPrice":"1.2","unit":"kr","values":[]} throws missingProperty for
    // currentTimestamp.
    return WidgetElectricityPriceDto(
        currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
        currentTimestamp = currentTimestamp ?: throw Util.missingProperty("currentTimestamp",
        "currentTimestamp", reader),
        unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
        values = values ?: throw Util.missingProperty("values", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetElectricityPriceDto?) {
    if (value == null) {
      // A null DTO is rejected rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPrice")
    stringAdapter.toJson(writer, value.currentPrice)
    writer.name("currentTimestamp")
    stringAdapter.toJson(writer, value.currentTimestamp)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("values")
    listAdapter.toJson(writer, value.values)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("WidgetElectricityPriceDto").append(')') }
}
