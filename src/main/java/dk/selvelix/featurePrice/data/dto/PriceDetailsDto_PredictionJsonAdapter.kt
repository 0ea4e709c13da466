/*
 * Reads and writes PriceDetailsDto.Prediction, a JSON object with a single required string,
 * accuracyTitle.
 */
package dk.selvelix.featurePrice.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceDetailsDto_PredictionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceDetailsDto.Prediction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accuracyTitle")

  private val accuracyTitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "accuracyTitle")

  /**
   * Other names are skipped, so {"accuracyTitle":"a","x":[1,2]} gives
   * Prediction(accuracyTitle="a"). By contrast, {} throws missingProperty and
   * {"accuracyTitle":null} throws unexpectedNull.
   */
  override fun fromJson(reader: JsonReader): PriceDetailsDto.Prediction {
    var accuracyTitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accuracyTitle = accuracyTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accuracyTitle",
              "accuracyTitle", reader)
        }
      }
    }
    reader.endObject()
    return PriceDetailsDto.Prediction(
        accuracyTitle = accuracyTitle ?: throw Util.missingProperty("accuracyTitle", "accuracyTitle",
        reader)
        )
  }

  /**
   * The prediction property in PriceDetailsDto may be null, but the value passed here must not be.
   */
  override fun toJson(writer: JsonWriter, value_: PriceDetailsDto.Prediction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accuracyTitle")
    accuracyTitleAdapter.toJson(writer, value_.accuracyTitle)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PriceDetailsDto.Prediction)"
}
