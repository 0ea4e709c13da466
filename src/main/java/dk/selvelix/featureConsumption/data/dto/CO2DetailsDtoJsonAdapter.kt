/*
 * Converts JSON objects to and from CO2DetailsDto with Moshi, mapping the keys from, to and values
 * onto fromDate, toDate and co2Records. fromJson walks the object once and sends each key, by its
 * index in options, to a cached child adapter. It builds the DTO only after endObject, so every
 * required property is checked at that point. toJson writes all nine keys back in one fixed order
 * through the same child adapters, which are created once in the constructor.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.GreenEnergyBreakdownDto
import kotlin.collections.emptySet

class CO2DetailsDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CO2DetailsDto>() {

    /**
     * Index order here is the contract with the when in fromJson: selectName returns 0 for from up
     * to 8 for greenEnergyBreakdown, so inserting or reordering a name means renumbering every
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "from", "to", "currentTimestamp", "previousPeriod", "displayPeriod", "zone", "total",
            "values", "greenEnergyBreakdown"
    )
    /**
     * One String adapter serves every required string key (from, to, currentTimestamp,
     * displayPeriod, zone); the callers enforce non-null, not the adapter.
     */
    private val fromDateAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "fromDate")
    private val previousPeriodAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "previousPeriod")
    private val totalAdapter: JsonAdapter<CO2TitleDto> =
            moshi.adapter<CO2TitleDto>(CO2TitleDto::class.java, emptySet(), "total")
    /**
     * The list is looked up through a parameterized type so Moshi resolves an element adapter for
     * CO2RecordDto; an empty JSON array gives an empty list, which is accepted.
     */
    private val co2RecordsAdapter: JsonAdapter<List<CO2RecordDto>> =
            moshi.adapter<List<CO2RecordDto>>(
                    Types.newParameterizedType(List::class.java, CO2RecordDto::class.java),
                    emptySet(),
                    "co2Records"
            )
    private val greenEnergyBreakdownAdapter: JsonAdapter<GreenEnergyBreakdownDto?> =
            moshi.adapter<GreenEnergyBreakdownDto?>(
                    GreenEnergyBreakdownDto::class.java,
                    emptySet(),
                    "greenEnergyBreakdown"
            )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CO2DetailsDto"})"
    }

    override fun fromJson(reader: JsonReader): CO2DetailsDto {
        // Each slot starts as null, meaning not yet seen, so missing required keys can be told
        // apart after the loop.
        var fromDate: String? = null
        var toDate: String? = null
        var currentTimestamp: String? = null
        var previousPeriod: String? = null
        var displayPeriod: String? = null
        var zone: String? = null
        var total: CO2TitleDto? = null
        var co2Records: List<CO2RecordDto>? = null
        var greenEnergyBreakdown: GreenEnergyBreakdownDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here with unexpectedNull, naming both the
                // property and the JSON key, e.g. "from": null reports fromDate and from; a
                // repeated key simply overwrites the earlier value.
                0 -> fromDate = fromDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fromDate",
                        "from",
                        reader
                )

                1 -> toDate = fromDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "toDate",
                        "to",
                        reader
                )

                2 -> currentTimestamp = fromDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentTimestamp",
                        "currentTimestamp",
                        reader
                )

                // previousPeriod may be null or absent; both leave it null without error.
                3 -> previousPeriod = previousPeriodAdapter.fromJson(reader)
                4 -> displayPeriod = fromDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayPeriod",
                        "displayPeriod",
                        reader
                )

                5 -> zone = fromDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "zone",
                        "zone",
                        reader
                )

                6 -> total = totalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total",
                        "total",
                        reader
                )

                // The JSON key values fills co2Records, so values: null reports co2Records and
                // values.
                7 -> co2Records = co2RecordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "co2Records",
                        "values",
                        reader
                )

                8 -> greenEnergyBreakdown = greenEnergyBreakdownAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it is skipped before its
                    // value; unknown keys and any nested values then pass without failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw missingProperty here, after the whole object was
        // read; an object lacking only zone fails even if every other key is valid.
        return CO2DetailsDto(
                fromDate = fromDate ?: throw Util.missingProperty("fromDate", "from", reader),
                toDate = toDate ?: throw Util.missingProperty("toDate", "to", reader),
                currentTimestamp = currentTimestamp ?: throw Util.missingProperty(
                        "currentTimestamp",
                        "currentTimestamp",
                        reader
                ),
                previousPeriod = previousPeriod,
                displayPeriod = displayPeriod ?: throw Util.missingProperty(
                        "displayPeriod", "displayPeriod", reader
                ),
                zone = zone ?: throw Util.missingProperty("zone", "zone", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                co2Records = co2Records
                ?: throw Util.missingProperty("co2Records", "values", reader),
                greenEnergyBreakdown = greenEnergyBreakdown
        )
    }

    override fun toJson(writer: JsonWriter, value: CO2DetailsDto?) {
        if (value == null) {
            // A null DTO is rejected outright; callers that must write null wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        fromDateAdapter.toJson(writer, value.fromDate)
        writer.name("to")
        fromDateAdapter.toJson(writer, value.toDate)
        writer.name("currentTimestamp")
        fromDateAdapter.toJson(writer, value.currentTimestamp)
        // Optional values are still named; whether a null previousPeriod or greenEnergyBreakdown
        // ends up as JSON null or is dropped depends on the writer's serializeNulls setting.
        writer.name("previousPeriod")
        previousPeriodAdapter.toJson(writer, value.previousPeriod)
        writer.name("displayPeriod")
        fromDateAdapter.toJson(writer, value.displayPeriod)
        writer.name("zone")
        fromDateAdapter.toJson(writer, value.zone)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("values")
        co2RecordsAdapter.toJson(writer, value.co2Records)
        writer.name("greenEnergyBreakdown")
        greenEnergyBreakdownAdapter.toJson(writer, value.greenEnergyBreakdown)
        writer.endObject()
    }

}
