/*
 * Reads and writes the week consumption section, which has a required list of per-day entries and
 * a required dateTitle string. Each entry in the list is parsed by the adapter Moshi supplies for
 * ConsumptionPerDay, so this class only handles the surrounding object.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OverviewDto_WeekConsumptionJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewDto.WeekConsumption>() {
    /**
     * Index 0 is consumptionPerDay and index 1 is dateTitle, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumptionPerDay", "dateTitle")

    /**
     * A parameterized List type, so Moshi builds a collection adapter around the per-day element
     * adapter.
     */
    private val consumptionPerDayListAdapter: JsonAdapter<List<OverviewDto.WeekConsumption.ConsumptionPerDay>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OverviewDto.WeekConsumption.ConsumptionPerDay::class.java,
            ),
            emptySet(),
            "consumptionPerDay"
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateTitle")

    override fun fromJson(reader: JsonReader): OverviewDto.WeekConsumption {
        var consumptionPerDay: List<OverviewDto.WeekConsumption.ConsumptionPerDay>? = null
        var dateTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and is accepted; a JSON null throws
                // unexpectedNull.
                0 -> consumptionPerDay = consumptionPerDayListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumptionPerDay", "consumptionPerDay", reader)
                1 -> dateTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTitle", "dateTitle", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped, name first and then the value with anything nested
                    // in it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"dateTitle":"Week 3"} leaves consumptionPerDay null, so missingProperty is
        // thrown here.
        return OverviewDto.WeekConsumption(
            consumptionPerDay = consumptionPerDay ?: throw Util.missingProperty("consumptionPerDay", "consumptionPerDay", reader),
            dateTitle = dateTitle ?: throw Util.missingProperty("dateTitle", "dateTitle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto.WeekConsumption?) {
        // Refuses a null value; use nullSafe() for nullable writes.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("consumptionPerDay")
        consumptionPerDayListAdapter.toJson(writer, value.consumptionPerDay)
        writer.name("dateTitle")
        stringAdapter.toJson(writer, value.dateTitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto.WeekConsumption)"
}
