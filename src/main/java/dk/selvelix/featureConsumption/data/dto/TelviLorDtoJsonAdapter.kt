/*
 * Reads and writes TelviLorDto, mapping the JSON keys from, to and values onto fromDate, toDate
 * and recordsDto. fromJson collects each known key into a nullable local and skips unknown keys.
 * Only after endObject does it check that the six required fields arrived, so the key order in the
 * input does not matter. toJson writes all eight keys in a fixed order and passes nested lists and
 * objects to adapters from the same Moshi instance.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class TelviLorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TelviLorDto>() {
    /**
     * The index of each key in this list equals its branch number in fromJson, so reordering the
     * keys means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "from",
        "to",
        "previousPeriod",
        "displayPeriod",
        "total",
        "unit",
        "values",
        "averageConsumption"
    )

    /**
     * One String adapter serves all five required string fields.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "fromDate")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "previousPeriod")
    /**
     * Types.newParameterizedType builds List<RecordDto> as a runtime type, since a class literal
     * alone would lose the element type.
     */
    private val recordDtoListAdapter =
        moshi.adapter<List<RecordDto>>(
            Types.newParameterizedType(
                List::class.java,
                RecordDto::class.java
            ), emptySet(), "recordsDto"
        )
    private val averageConsumptionAdapter = moshi.adapter<AverageConsumptionDto?>(
        AverageConsumptionDto::class.java, emptySet(), "averageConsumptionDto"
    )


    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TelviLorDto").append(')')
    }

    override fun fromJson(reader: JsonReader): TelviLorDto {
        reader.beginObject()
        // Each local stays null until its key is read, which is how a missing key is detected
        // after the loop.
        var fromDate: String? = null
        var toDate: String? = null
        var previousPeriod: String? = null
        var displayPeriod: String? = null
        var total: String? = null
        var unit: String? = null
        var recordsDto: List<RecordDto>? = null
        var averageConsumptionDto: AverageConsumptionDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                ERROR -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For required keys, an explicit null fails here with unexpectedNull, which names
                // both the property and the JSON key; for example, {"from": null} reports fromDate
                // and from.
                0 -> fromDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fromDate", "from", reader)

                1 -> toDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("toDate", "to", reader)

                // previousPeriod may be absent or null, and both give null.
                2 -> previousPeriod = nullableStringAdapter.fromJson(reader)

                3 -> displayPeriod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayPeriod", "displayPeriod", reader)

                4 -> total = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)

                5 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)

                // An empty array is accepted and yields an empty list; only a null fails here.
                6 -> recordsDto = recordDtoListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recordsDto", "values", reader)

                // averageConsumption may be absent or null, and both give null.
                7 -> averageConsumptionDto = averageConsumptionAdapter.fromJson(reader)

            }
        }

        reader.endObject()
        // Missing required keys fail here with missingProperty, and the first one checked in this
        // argument order is reported; for example, input that lacks both to and unit reports to.
        return TelviLorDto(
            fromDate = fromDate ?: throw Util.missingProperty("fromDate", "from", reader),
            toDate = toDate ?: throw Util.missingProperty("toDate", "to", reader),
            previousPeriod = previousPeriod,
            displayPeriod = displayPeriod ?: throw Util.missingProperty("displayPeriod", "displayPeriod", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            recordsDto = recordsDto ?: throw Util.missingProperty("recordsDto", "values", reader),
            averageConsumptionDto = averageConsumptionDto
        )
    }

    override fun toJson(writer: JsonWriter, value_: TelviLorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.fromDate)
        writer.name("to")
        stringAdapter.toJson(writer, value_.toDate)
        writer.name("previousPeriod")
        // A null previousPeriod or averageConsumption is passed to the nullable adapters, and
        // whether the key appears depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.previousPeriod)
        writer.name("displayPeriod")
        stringAdapter.toJson(writer, value_.displayPeriod)
        writer.name("total")
        stringAdapter.toJson(writer, value_.total)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("values")
        recordDtoListAdapter.toJson(writer, value_.recordsDto)
        writer.name("averageConsumption")
        averageConsumptionAdapter.toJson(writer, value_.averageConsumptionDto)
        writer.endObject()
    }

}
