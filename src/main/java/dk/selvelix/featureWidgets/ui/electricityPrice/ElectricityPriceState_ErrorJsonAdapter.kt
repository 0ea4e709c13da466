/*
 * Reads and writes ElectricityPriceState.Error as a JSON object that carries no data. fromJson
 * skips every name and value, then returns a fresh Error. toJson writes an empty object for any
 * non-null value.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ElectricityPriceState_ErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ElectricityPriceState.Error>() {
    /**
     * With no names listed, selectName can only return -1, so every key goes through the skip
     * branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): ElectricityPriceState.Error {
        reader.beginObject()

        while (reader.hasNext()) {
            if (reader.selectName(options) == -1) {
                reader.skipName()
                reader.skipValue()
            }
        }

        reader.endObject()
        // Error is a plain class without equals, so two decoded errors never compare equal.
        return ElectricityPriceState.Error()
    }

    override fun toJson(writer: JsonWriter, value_: ElectricityPriceState.Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ElectricityPriceState.Error)"
    }
}
