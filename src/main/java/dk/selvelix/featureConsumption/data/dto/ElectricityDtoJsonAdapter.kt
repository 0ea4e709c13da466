/*
 * Reads and writes ElectricityDto as a JSON object holding two strings, dateTitle and
 * consumptionTitle. fromJson collects each recognised value into a local while walking the names,
 * then builds the DTO after endObject and throws if either value is absent. toJson writes the same
 * names in a fixed order. One String adapter from the supplied Moshi serves both fields.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElectricityDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ElectricityDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dateTitle", "consumptionTitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "dateTitle")

    override fun fromJson(reader: JsonReader): ElectricityDto {
        var dateTitle: String? = null
        var consumptionTitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is dateTitle and 1 is consumptionTitle, as listed in options. A JSON null
            // throws at once, and a repeated key keeps its last value. For -1 the name has not
            // been consumed, which is why skipName and then skipValue both run.
            when (reader.selectName(options)) {
                0 -> dateTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("dateTitle", "dateTitle", reader)
                1 -> consumptionTitle = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumptionTitle", "consumptionTitle",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ElectricityDto(
            dateTitle = dateTitle ?: throw Util.missingProperty("dateTitle",
                "dateTitle", reader),
            consumptionTitle = consumptionTitle ?: throw Util.missingProperty("consumptionTitle",
                "consumptionTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ElectricityDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dateTitle")
        stringAdapter.toJson(writer, value_.dateTitle)
        writer.name("consumptionTitle")
        stringAdapter.toJson(writer, value_.consumptionTitle)
        writer.endObject()
    }

    /**
     * Capacity 36 is 21 + 14 + 1, the exact length of the appended text.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ElectricityDto").append(')') }
}
