/*
 * Converts a ComparableCategory to and from a JSON object with a numeric "percentage" and a string
 * "title", both required. fromJson reads the keys in any order into local nullable slots and
 * builds the object only after the closing brace. toJson writes both keys in a fixed order,
 * percentage first.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BreakdownDetailsDto_ComparableCategoryJsonAdapter(moshi: Moshi) :
  JsonAdapter<BreakdownDetailsDto.ComparableCategory>() {
  /**
   * The index of each name here is what selectName returns, so 0 selects percentage and 1 selects
   * title; reordering the names changes which branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("percentage", "title")

  private val percentageAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "percentage")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): BreakdownDetailsDto.ComparableCategory {
    var percentage: Double? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its slot null and fails here, after endObject, so absence
    // and null give different errors.
    return BreakdownDetailsDto.ComparableCategory(
        percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: BreakdownDetailsDto.ComparableCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("percentage")
    percentageAdapter.toJson(writer, value_.percentage)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("BreakdownDetailsDto.ComparableCategory").append(')')
    }
}
