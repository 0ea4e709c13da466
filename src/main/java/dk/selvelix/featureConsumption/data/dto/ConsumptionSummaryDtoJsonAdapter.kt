/*
 * Reads and writes ConsumptionSummaryDto as a JSON object with one optional electricity key. The
 * nested object is handed to an ElectricityDto adapter from the same Moshi instance.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsumptionSummaryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ConsumptionSummaryDto>() {
    /**
     * Index 0 in the when below matches this single key.
     */
    private val options = JsonReader.Options.of("electricity",)

    private val electricityDtoAdapter = moshi.adapter<ElectricityDto?>(
        ElectricityDto::class.java, emptySet(), "electricity"
    )


    override fun fromJson(reader: JsonReader): ConsumptionSummaryDto {
        reader.beginObject()
        var electricityDto: ElectricityDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // ERROR is the -1 constant declared next to ComparisonDtoJsonAdapter, and any key
                // other than electricity is skipped.
                ERROR -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null is kept as null rather than rejected.
                0 -> electricityDto = electricityDtoAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // If the key never appears, electricity stays null, so {} parses to a summary with no
        // electricity.
        return ConsumptionSummaryDto(
            electricity = electricityDto,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsumptionSummaryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("electricity")
        electricityDtoAdapter.toJson(writer, value_.electricity)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ConsumptionSummaryDto").append(')')
    }
}
