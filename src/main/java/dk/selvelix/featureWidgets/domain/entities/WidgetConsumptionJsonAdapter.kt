/*
 * Converts WidgetConsumption to and from a JSON object with the keys displayPeriod, total,
 * totalPeriod and records. All four fields are required and have no defaults, so fromJson calls
 * the constructor directly, with no mask and no reflection. Keys are read in any order, and checks
 * for missing fields run only after the whole object has been consumed. toJson writes the keys in
 * declaration order.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WidgetConsumptionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetConsumption>() {
  /**
   * Index positions match the when branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("displayPeriod", "total",
      "totalPeriod", "records")

  /**
   * The three string fields share this single adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayPeriod")

  /**
   * The list type is built at runtime so Moshi can find an adapter for List of Record; each
   * element is decoded by whichever Record adapter Moshi resolves.
   */
  private val recordsAdapter: JsonAdapter<List<Record>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Record::class.java), emptySet(), "records")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WidgetConsumption").append(')') }
  override fun fromJson(reader: JsonReader): WidgetConsumption {
    var displayPeriod: String? = null
    var total: String? = null
    var totalPeriod: String? = null
    var records: List<Record>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null throws at once; a repeated key overwrites the earlier value.
          displayPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayPeriod",
              "displayPeriod", reader)
        }
        1 -> {
          total = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
              reader)
        }
        2 -> {
          totalPeriod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPeriod",
              "totalPeriod", reader)
        }
        3 -> {
          records = recordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records",
              "records", reader)
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in declaration order, so with several absent only the first one,
    // displayPeriod, is reported.
    return WidgetConsumption(
      displayPeriod = displayPeriod ?: throw Util.missingProperty("displayPeriod", "displayPeriod",
          reader),
      total = total ?: throw Util.missingProperty("total", "total", reader),
      totalPeriod = totalPeriod ?: throw Util.missingProperty("totalPeriod", "totalPeriod", reader),
      records = records ?: throw Util.missingProperty("records", "records", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetConsumption?) {
    // Null values are rejected; writing a nullable WidgetConsumption needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayPeriod")
    stringAdapter.toJson(writer, value.displayPeriod)
    writer.name("total")
    stringAdapter.toJson(writer, value.total)
    writer.name("totalPeriod")
    stringAdapter.toJson(writer, value.totalPeriod)
    writer.name("records")
    recordsAdapter.toJson(writer, value.records)
    writer.endObject()
  }
}
