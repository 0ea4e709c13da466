/*
 * Converts GreenEnergyState.Error, which carries no data, to and from an empty JSON object. The
 * options table is empty, so any name read is skipped.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GreenEnergyState_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GreenEnergyState.Error>() {
    private val options: JsonReader.Options = JsonReader.Options.of()

    /**
     * Any object, such as {"a":1} or {}, yields a new Error; input that is not an object fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): GreenEnergyState.Error {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GreenEnergyState.Error()
    }

    /**
     * Always writes {} for a non-null value.
     */
    override fun toJson(writer: JsonWriter, value: GreenEnergyState.Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("GreenEnergyState.Error")
        append(')')
    }
}
