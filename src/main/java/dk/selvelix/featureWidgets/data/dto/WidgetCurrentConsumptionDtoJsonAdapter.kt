/*
 * Reads and writes the single-key wrapper object and hands the nested value to the
 * CurrentConsumptionDto adapter obtained from Moshi. Any other keys are skipped. A null or missing
 * currentConsumption throws.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetCurrentConsumptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetCurrentConsumptionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currentConsumption")

  private val currentConsumptionAdapter: JsonAdapter<CurrentConsumptionDto> =
      moshi.adapter(CurrentConsumptionDto::class.java, emptySet(), "currentConsumption")

  override fun fromJson(reader: JsonReader): WidgetCurrentConsumptionDto {
    reader.beginObject()
    var currentConsumption: CurrentConsumptionDto? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If the nested object lacks any of its own four keys, it fails inside the delegate before
        // this assignment runs.
        0 -> currentConsumption = currentConsumptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "currentConsumption", "currentConsumption", reader)
      }
    }
    reader.endObject()
    // Reached only after endObject; an object without the key throws here.
    return WidgetCurrentConsumptionDto(
        currentConsumption = currentConsumption ?: throw Util.missingProperty("currentConsumption",
            "currentConsumption", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WidgetCurrentConsumptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentConsumption")
    currentConsumptionAdapter.toJson(writer, value_.currentConsumption)
    writer.endObject()
  }

  /**
   * 49 is the exact length: 21 for "GeneratedJsonAdapter(", 27 for WidgetCurrentConsumptionDto and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("WidgetCurrentConsumptionDto").append(')') }
}
