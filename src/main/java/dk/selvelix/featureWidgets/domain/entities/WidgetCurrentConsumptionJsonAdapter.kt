/*
 * Reads and writes WidgetCurrentConsumption as a JSON object with four required keys, using
 * String, Double and Intensity adapters fetched once from the Moshi instance when the adapter is
 * built. fromJson accepts the keys in any order, keeps each value in a nullable local and skips
 * keys it does not know. It builds the object only after the whole JSON object has been read. A
 * JSON null for a known key fails at once, while an absent key fails only at the end. toJson
 * writes the keys in one fixed order and refuses a null value.
 */
package dk.selvelix.featureWidgets.domain.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.Intensity

class WidgetCurrentConsumptionJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetCurrentConsumption>() {
   /**
    * selectName returns the index of the matched name in this list, so this order must match the 0
    * to 3 branches in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("consumptionTitle", "estimatedConsumptionTitle", "consumptionPercentage", "consumptionState")

   /**
    * One String adapter is shared by both title keys.
    */
   private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "consumptionTitle")

   private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "consumptionPercentage")

   private val intensityAdapter: JsonAdapter<Intensity> = moshi.adapter(Intensity::class.java, emptySet(), "consumptionState")

   /**
    * Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of class name and
    * 1 for the closing parenthesis.
    */
   override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(")
      append("WidgetCurrentConsumption")
      append(')')
   }

   override fun fromJson(reader: JsonReader): WidgetCurrentConsumption {
      // Null here means the key has not been seen yet; a key that appears twice overwrites the
      // earlier value, so the last one wins.
      var consumptionTitle: String? = null
      var estimatedConsumptionTitle: String? = null
      var consumptionPercentage: Double? = null
      var consumptionState: Intensity? = null
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            // A key present with a JSON null fails here with unexpectedNull, which is a different
            // error from the missingProperty raised for an absent key.
            0 -> consumptionTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("consumptionTitle", "consumptionTitle", reader)

            1 -> estimatedConsumptionTitle = stringAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("estimatedConsumptionTitle", "estimatedConsumptionTitle", reader)

            2 -> consumptionPercentage = doubleAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("consumptionPercentage", "consumptionPercentage", reader)

            3 -> consumptionState = intensityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("consumptionState", "consumptionState", reader)

            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               // Skipping the value as well as the name leaves the reader on the next key; for
               // {"x":[1,2],"consumptionTitle":"a"} the whole array is passed over.
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // Arguments are checked in the order written, so {"consumptionTitle":"a"} fails with
      // missingProperty for estimatedConsumptionTitle, the first absent key.
      return WidgetCurrentConsumption(
         consumptionTitle = consumptionTitle ?: throw Util.missingProperty("consumptionTitle", "consumptionTitle", reader),
         estimatedConsumptionTitle = estimatedConsumptionTitle ?: throw Util.missingProperty("estimatedConsumptionTitle", "estimatedConsumptionTitle", reader),
         consumptionPercentage = consumptionPercentage ?: throw Util.missingProperty("consumptionPercentage", "consumptionPercentage", reader),
         consumptionState = consumptionState ?: throw Util.missingProperty("consumptionState", "consumptionState", reader)
      )
   }

   override fun toJson(writer: JsonWriter, value_: WidgetCurrentConsumption?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("consumptionTitle")
      stringAdapter.toJson(writer, value_.consumptionTitle)
      writer.name("estimatedConsumptionTitle")
      stringAdapter.toJson(writer, value_.estimatedConsumptionTitle)
      writer.name("consumptionPercentage")
      doubleAdapter.toJson(writer, value_.consumptionPercentage)
      writer.name("consumptionState")
      intensityAdapter.toJson(writer, value_.consumptionState)
      writer.endObject()
   }
}
