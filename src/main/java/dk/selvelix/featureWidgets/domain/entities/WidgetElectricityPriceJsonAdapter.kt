/*
 * Reads and writes WidgetElectricityPrice as a JSON object with four required keys. Each key is
 * matched through options, decoded with a per-type adapter fetched once from Moshi and kept in a
 * nullable local. Absent keys are checked only after the object is closed. Unknown keys are
 * skipped, a JSON null for a known key fails at once, and toJson writes the keys in a fixed order.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class WidgetElectricityPriceJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetElectricityPrice>() {
   private val options: JsonReader.Options = JsonReader.Options.of("currentPrice", "currentTimestamp", "unit", "records")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "currentPrice")

   /**
    * Moshi has no built-in adapter for LocalDateTime, so the Moshi passed in must have one
    * registered or this constructor fails.
    */
   private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "currentTimestamp")

   /**
    * The parameterized type keeps Record as the element type, which List::class.java alone would
    * lose to erasure.
    */
   private val listAdapter: JsonAdapter<List<Record>> = moshi.adapter(Types.newParameterizedType(List::class.java, Record::class.java), emptySet(), "records")

   /**
    * 44 is the exact length: a 21-character prefix, the 22-character class name and the closing
    * parenthesis.
    */
   override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(")
      append("WidgetElectricityPrice")
      append(')')
   }

   override fun fromJson(reader: JsonReader): WidgetElectricityPrice {
      var currentPrice: String? = null
      var currentTimestamp: LocalDateTime? = null
      var unit: String? = null
      var records: List<Record>? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> currentPrice = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currentPrice", "currentPrice", reader)

            1 -> currentTimestamp = localDateTimeAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("currentTimestamp", "currentTimestamp", reader)

            // unit and currentPrice share stringAdapter; both are plain strings with no
            // annotations.
            2 -> unit = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("unit", "unit", reader)

            3 -> records = listAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("records", "records", reader)

            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // Skipping both name and value keeps the reader aligned on the next key, whatever
               // nested value the unknown key holds.
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Any key still null throws missingProperty, checked in argument order; an empty object {}
      // reports currentPrice.
      return WidgetElectricityPrice(
         currentPrice = currentPrice ?: throw Util.missingProperty("currentPrice", "currentPrice", reader),
         currentTimestamp = currentTimestamp ?: throw Util.missingProperty("currentTimestamp", "currentTimestamp", reader),
         unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
         records = records ?: throw Util.missingProperty("records", "records", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: WidgetElectricityPrice?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("currentPrice")
      stringAdapter.toJson(writer, value_.currentPrice)
      writer.name("currentTimestamp")
      localDateTimeAdapter.toJson(writer, value_.currentTimestamp)
      writer.name("unit")
      stringAdapter.toJson(writer, value_.unit)
      writer.name("records")
      listAdapter.toJson(writer, value_.records)
      writer.endObject()
   }
}
