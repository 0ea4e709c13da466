/*
 * Reads and writes CurrentPriceDto as a JSON object with the keys "values" and "currentTimestamp".
 * fromJson collects each field into a nullable local and builds the DTO only after the object
 * closes, so both keys must be present and non-null. Both fields are handled by adapters obtained
 * once from the Moshi instance passed to the constructor.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CurrentPriceDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CurrentPriceDto>() {
    /**
     * The order here fixes the indices selectName returns: 0 for "values", 1 for
     * "currentTimestamp".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values", "currentTimestamp")

    /**
     * Element parsing is delegated to whatever adapter the Moshi instance resolves for
     * CurrentPriceDto.Value.
     */
    private val nullableListOfValueAdapter: JsonAdapter<List<CurrentPriceDto.Value>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CurrentPriceDto.Value::class.java,
            ),
            emptySet(),
            "values",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currentTimestamp")

    override fun toString(): String = "GeneratedJsonAdapter(CurrentPriceDto)"

    override fun fromJson(reader: JsonReader): CurrentPriceDto {
        var values: List<CurrentPriceDto.Value>? = null
        var currentTimestamp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key simply overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws JsonDataException at once; a missing key is only
                // noticed after endObject.
                0 -> values = this.nullableListOfValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "values",
                    "values",
                    reader,
                )

                1 -> currentTimestamp = this.nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currentTimestamp",
                    "currentTimestamp",
                    reader,
                )
            }
        }
        reader.endObject()
        // For example, {"values":[]} with no "currentTimestamp" reaches here with currentTimestamp
        // still null and throws missingProperty, while the empty list itself is accepted.
        return CurrentPriceDto(
            values = values ?: throw Util.missingProperty("values", "values", reader),
            currentTimestamp = currentTimestamp
                ?: throw Util.missingProperty("currentTimestamp", "currentTimestamp", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CurrentPriceDto?,
    ) {
        // A null DTO is rejected rather than written as JSON null; callers needing null output
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("values")
        this.nullableListOfValueAdapter.toJson(writer, value.values)
        writer.name("currentTimestamp")
        this.nullableStringAdapter.toJson(writer, value.currentTimestamp)
        writer.endObject()
    }
}
