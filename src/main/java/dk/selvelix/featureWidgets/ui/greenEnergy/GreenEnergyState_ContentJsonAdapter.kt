/*
 * Converts GreenEnergyState.Content to and from a JSON object with one integer field,
 * greenEnergyPercentage. Reading walks the object once, matching names against the options table
 * and reading integers through an int adapter taken from the supplied Moshi.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GreenEnergyState_ContentJsonAdapter(moshi: Moshi) : JsonAdapter<GreenEnergyState.Content>() {
    private val options: JsonReader.Options = JsonReader.Options.of("greenEnergyPercentage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "greenEnergyPercentage",
    )

    /**
     * For example {"greenEnergyPercentage":42,"x":1} gives Content(42): index 0 reads the value,
     * unknown names return -1 and are skipped. A repeated key keeps its last value; a null value
     * or a missing key throws a JsonDataException from Moshi's Util.
     */
    override fun fromJson(reader: JsonReader): GreenEnergyState.Content {
        var greenEnergyPercentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> greenEnergyPercentage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "greenEnergyPercentage", "greenEnergyPercentage", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GreenEnergyState.Content(
            greenEnergyPercentage = (
                    greenEnergyPercentage
                        ?: throw Util.missingProperty(
                            "greenEnergyPercentage", "greenEnergyPercentage", reader
                        )
                    ),
        )
    }

    /**
     * Writes, for example, {"greenEnergyPercentage":42}; a null value is refused.
     */
    override fun toJson(writer: JsonWriter, value: GreenEnergyState.Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("greenEnergyPercentage")
        intAdapter.toJson(writer, value.greenEnergyPercentage)
        writer.endObject()
    }

    /**
     * The capacity 46 is exactly the length of "GeneratedJsonAdapter(GreenEnergyState.Content)".
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("GreenEnergyState.Content")
        append(')')
    }
}
