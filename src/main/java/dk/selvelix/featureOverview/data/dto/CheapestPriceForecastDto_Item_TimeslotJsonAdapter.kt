/*
 * Converts a Timeslot item to and from JSON. "interval", "price" and "timestamp" are required and
 * must not be null. "fromDate" and "toDate" may be null or absent, and "tag" is optional with a
 * default value. Reading records in mask0 only whether "tag" appeared. Construction then takes the
 * ordinary constructor or a cached reflected one that applies tag's default, as in the Info
 * adapter. Writing always names all six keys in a fixed order.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheapestPriceForecastDto_Item_TimeslotJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheapestPriceForecastDto.Item.Timeslot>() {
  /**
   * Indexes 0 to 5 follow this order. tag is index 2, which is why bit 2 is the one tracked in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("interval", "price", "tag",
      "timestamp", "fromDate", "toDate")

  /**
   * Shared by the three required string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "interval")

  /**
   * Shared by tag, fromDate and toDate, so each accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  /**
   * Caches the reflected constructor across calls. It is volatile so other threads see the stored
   * value.
   */
  @Volatile
  private var constructorRef: Constructor<CheapestPriceForecastDto.Item.Timeslot>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(CheapestPriceForecastDto.Item.Timeslot)"

  override fun fromJson(reader: JsonReader): CheapestPriceForecastDto.Item.Timeslot {
    // Starts with every bit set, meaning "use defaults". Only bit 2 is ever cleared.
    var mask0 = -1
    var interval: String? = null
    var price: String? = null
    var tag: String? = null
    var timestamp: String? = null
    var fromDate: String? = null
    var toDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> interval = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
            "interval", reader)
        1 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> {
          tag = nullableStringAdapter.fromJson(reader)
          // Clear the bit of "tag" so its default value is not applied
          mask0 = mask0 and (1 shl 2).inv()
        }
        // A JSON null for timestamp, like one for interval or price, throws immediately.
        3 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        // fromDate and toDate have no default, so they leave mask0 untouched. A missing key and a
        // JSON null both end up as null.
        4 -> fromDate = nullableStringAdapter.fromJson(reader)
        5 -> toDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 2).inv() is -5. It equals mask0 only when "tag" was read, so all values are known and
    // the plain constructor suffices.
    if (mask0 == (1 shl 2).inv()) {
      return CheapestPriceForecastDto.Item.Timeslot(
          interval = interval ?: throw Util.missingProperty("interval", "interval", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          tag = tag,
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          fromDate = fromDate,
          toDate = toDate
      )
    } else {
      // Use the synthetic constructor so missing parameters get their default values
      val localConstructor: Constructor<CheapestPriceForecastDto.Item.Timeslot> =
          this.constructorRef ?: CheapestPriceForecastDto.Item.Timeslot::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Parameters are passed in declaration order, then the mask and a null marker. Example:
      // {"interval":"a","price":"b","timestamp":"c"} keeps mask0 at -1, so tag gets its default
      // and fromDate and toDate are null.
      return localConstructor.newInstance(
          interval ?: throw Util.missingProperty("interval", "interval", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          tag,
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          fromDate,
          toDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CheapestPriceForecastDto.Item.Timeslot?) {
    // Null values are rejected, so writing a nullable Timeslot needs nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interval")
    stringAdapter.toJson(writer, value_.interval)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("tag")
    // A null tag, fromDate or toDate is written as null or dropped according to the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value_.timestamp)
    writer.name("fromDate")
    nullableStringAdapter.toJson(writer, value_.fromDate)
    writer.name("toDate")
    nullableStringAdapter.toJson(writer, value_.toDate)
    writer.endObject()
  }
}
