/*
 * Reads and writes TelviLorPageDto, whose only required key is telviLor; the breakdown, both
 * comparisons and the green energy percentage may each be null or absent. fromJson gathers values
 * into nullable locals in any key order and skips unknown keys. It checks for telviLor after
 * endObject. toJson writes all five keys in a fixed order through nested adapters from the same
 * Moshi instance.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class TelviLorPageDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TelviLorPageDto>() {
    /**
     * The position of each key in this list is its branch index in fromJson, and -1 means the key
     * is none of these.
     */
    private val options = JsonReader.Options.of(
        "telviLor",
        "consumptionBreakdown",
        "comparisonWithPreviousPeriod",
        "comparisonWithOthers",
        "greenEnergyPercentage",
    )

    private val detailsAdapter = moshi.adapter<TelviLorDto>(
        TelviLorDto::class.java, emptySet(), "details"
    )
    private val breakdownAdapter = moshi.adapter<BreakdownDto?>(
        BreakdownDto::class.java, emptySet(), "consumptionBreakdownDto"
    )
    /**
     * One ComparisonDto adapter is reused for both comparison keys.
     */
    private val comparisonAdapter = moshi.adapter<ComparisonDto?>(
        ComparisonDto::class.java, emptySet(), "comparisonWithPreviousPeriod"
    )
    /**
     * javaObjectType asks for the boxed Float, so a JSON null can be read as null instead of
     * failing as a primitive.
     */
    private val floatAdapter = moshi.adapter<Float?>(
        Float::class.javaObjectType, emptySet(), "greenEnergyPercentage"
    )

    override fun fromJson(reader: JsonReader): TelviLorPageDto {
        reader.beginObject()
        var details: TelviLorDto? = null
        var breakdown: BreakdownDto? = null
        var comparisonWithPreviousPeriod: ComparisonDto? = null
        var comparisonWithOthers: ComparisonDto? = null
        var greenEnergyPercentage: Float? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // This works like the ERROR branch of the other adapters: unknown keys are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null telviLor throws unexpectedNull right away, and a missing one throws
                // missingProperty below.
                0 -> details = detailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("details", "telviLor", reader)

                1 -> breakdown = breakdownAdapter.fromJson(reader)

                2 -> comparisonWithPreviousPeriod = comparisonAdapter.fromJson(reader)

                3 -> comparisonWithOthers = comparisonAdapter.fromJson(reader)

                // A number such as 42.5 becomes 42.5f, and null or absence leaves the field null.
                4 -> greenEnergyPercentage = floatAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return TelviLorPageDto(
            details = details ?: throw Util.missingProperty("details", "telviLor", reader),
            consumptionBreakdownDto = breakdown,
            comparisonWithPreviousPeriod = comparisonWithPreviousPeriod,
            comparisonWithOthers = comparisonWithOthers,
            greenEnergyPercentage = greenEnergyPercentage,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TelviLorPageDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("telviLor")
        detailsAdapter.toJson(writer, value_.details)
        writer.name("consumptionBreakdown")
        breakdownAdapter.toJson(writer, value_.consumptionBreakdownDto)
        writer.name("comparisonWithPreviousPeriod")
        comparisonAdapter.toJson(writer, value_.comparisonWithPreviousPeriod)
        writer.name("comparisonWithOthers")
        comparisonAdapter.toJson(writer, value_.comparisonWithOthers)
        writer.name("greenEnergyPercentage")
        // A null percentage or section is written as null or dropped, depending on the writer's
        // serializeNulls setting.
        floatAdapter.toJson(writer, value_.greenEnergyPercentage)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TelviLorPageDto").append(')')
    }

}
