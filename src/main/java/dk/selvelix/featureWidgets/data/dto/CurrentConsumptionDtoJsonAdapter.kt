/*
 * Reads and writes CurrentConsumptionDto as a JSON object with four required keys. fromJson keeps
 * each value in a local nullable variable and builds the DTO only after the object is closed, so
 * each required key is checked once at the end. toJson writes the same four keys in a fixed order
 * through the shared string and double adapters.
 */
package dk.selvelix.featureWidgets.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentConsumptionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentConsumptionDto>() {
  /**
   * The order of this list sets the index selectName returns: 0 is userConsumptionTitle and 3 is
   * consumptionState. Reordering it without changing the when branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userConsumptionTitle",
      "estimatedConsumptionForPeriodTitle", "userConsumptionPercentage", "consumptionState")

  /**
   * One String adapter serves all three text fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userConsumptionTitle")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "userConsumptionPercentage")

  override fun fromJson(reader: JsonReader): CurrentConsumptionDto {
    reader.beginObject()
    var userConsumptionTitle: String? = null
    var estimatedConsumptionForPeriodTitle: String? = null
    var userConsumptionPercentage: Double? = null
    var consumptionState: String? = null
    // If a key appears twice, it is read twice and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are skipped together with their whole value, so extra fields from
          // the server are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> userConsumptionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userConsumptionTitle", "userConsumptionTitle", reader)
        1 -> estimatedConsumptionForPeriodTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "estimatedConsumptionForPeriodTitle", "estimatedConsumptionForPeriodTitle", reader)
        2 -> userConsumptionPercentage = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userConsumptionPercentage", "userConsumptionPercentage", reader)
        3 -> consumptionState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumptionState",
            "consumptionState", reader)
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after endObject. An incomplete object therefore throws
    // through missingProperty instead of producing a DTO with default values.
    return CurrentConsumptionDto(
        userConsumptionTitle = userConsumptionTitle ?: throw Util.missingProperty("userConsumptionTitle",
            "userConsumptionTitle", reader),
        estimatedConsumptionForPeriodTitle = estimatedConsumptionForPeriodTitle
            ?: throw Util.missingProperty("estimatedConsumptionForPeriodTitle",
            "estimatedConsumptionForPeriodTitle", reader),
        userConsumptionPercentage = userConsumptionPercentage ?: throw Util.missingProperty(
            "userConsumptionPercentage", "userConsumptionPercentage", reader),
        consumptionState = consumptionState ?: throw Util.missingProperty("consumptionState", "consumptionState",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CurrentConsumptionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userConsumptionTitle")
    stringAdapter.toJson(writer, value_.userConsumptionTitle)
    writer.name("estimatedConsumptionForPeriodTitle")
    stringAdapter.toJson(writer, value_.estimatedConsumptionForPeriodTitle)
    writer.name("userConsumptionPercentage")
    doubleAdapter.toJson(writer, value_.userConsumptionPercentage)
    writer.name("consumptionState")
    stringAdapter.toJson(writer, value_.consumptionState)
    writer.endObject()
  }

  /**
   * Capacity 43 is the exact length: 21 characters for "GeneratedJsonAdapter(", 21 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CurrentConsumptionDto").append(')') }
}
