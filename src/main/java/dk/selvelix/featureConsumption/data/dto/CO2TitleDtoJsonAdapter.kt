/*
 * Converts CO2TitleDto to and from a two-key JSON object with Moshi, reading value and unit
 * through one shared String adapter and failing if either is null or absent.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class CO2TitleDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CO2TitleDto>() {

    /**
     * selectName returns 0 for value and 1 for unit; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CO2TitleDto"})"
    }

    override fun fromJson(reader: JsonReader): CO2TitleDto {
        var value: String? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null throws unexpectedNull here, while an empty string is accepted as a
                // value.
                0 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                )

                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unit",
                        "unit",
                        reader
                )

                -1 -> {
                    // Any extra key is skipped, name first and then value, so parsing continues
                    // with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after endObject, e.g. {"value":"12"} fails on unit.
        return CO2TitleDto(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CO2TitleDto?) {
        // A null title throws; wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

}
