/*
 * Reads and writes WidgetConsumptionDto as a JSON object whose four keys are all required and
 * non-null. The key values maps to the property records, so error messages about it name both.
 * List elements are read and written by the RecordDto adapter that Moshi finds for the
 * parameterized List type, so one bad record fails the whole object.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WidgetConsumptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetConsumptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayPeriod", "total", "totalPeriod", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "displayPeriod")

  /**
   * List<RecordDto> needs Types.newParameterizedType, because a plain Class object would lose the
   * element type.
   */
  private val listAdapter: JsonAdapter<List<RecordDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RecordDto::class.java), emptySet(), "records")

  override fun fromJson(reader: JsonReader): WidgetConsumptionDto {
    reader.beginObject()
    var displayPeriod: String? = null
    var total: String? = null
    var totalPeriod: String? = null
    var records: List<RecordDto>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> displayPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPeriod",
            "displayPeriod", reader)
        1 -> total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
        2 -> totalPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPeriod",
            "totalPeriod", reader)
        // An empty JSON array is accepted and gives an empty list. Only null or a missing key
        // throws.
        3 -> records = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "values", reader)
      }
    }
    reader.endObject()
    return WidgetConsumptionDto(
        displayPeriod = displayPeriod ?: throw Util.missingProperty("displayPeriod", "displayPeriod", reader),
        total = total ?: throw Util.missingProperty("total", "total", reader),
        totalPeriod = totalPeriod ?: throw Util.missingProperty("totalPeriod", "totalPeriod", reader),
        records = records ?: throw Util.missingProperty("records", "values", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetConsumptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayPeriod")
    stringAdapter.toJson(writer, value_.displayPeriod)
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.name("totalPeriod")
    stringAdapter.toJson(writer, value_.totalPeriod)
    // The property records is written back under the key values, which matches what fromJson
    // reads.
    writer.name("values")
    listAdapter.toJson(writer, value_.records)
    writer.endObject()
  }

  /**
   * 42 is the exact length: 21 for "GeneratedJsonAdapter(", 20 for WidgetConsumptionDto and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WidgetConsumptionDto").append(')') }
}
