/*
 * Converts a single day entry of the week consumption list, with a required day string and an
 * optional state string. Keys may come in any order; anything unrecognised is skipped, and day is
 * checked only after the object closes.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverviewDto_WeekConsumption_ConsumptionPerDayJsonAdapter(moshi: Moshi) :
    JsonAdapter<OverviewDto.WeekConsumption.ConsumptionPerDay>() {
    /**
     * Position 0 is day and position 1 is state, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "day")
    /**
     * Same String type as stringAdapter, typed nullable so state may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): OverviewDto.WeekConsumption.ConsumptionPerDay {
        var day: String? = null
        var state: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                // state stays null both for a JSON null and for a missing key.
                1 -> state = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"state":"high"} has no day, so missingProperty is thrown; {"day":"Mon"} yields
        // state null.
        return OverviewDto.WeekConsumption.ConsumptionPerDay(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            state = state
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto.WeekConsumption.ConsumptionPerDay?) {
        // Null is refused; wrap with nullSafe() for nullable writes.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("day")
        stringAdapter.toJson(writer, value.day)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto.WeekConsumption.ConsumptionPerDay)"
}
