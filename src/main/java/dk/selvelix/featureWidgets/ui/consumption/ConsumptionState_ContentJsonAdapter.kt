/*
 * Converts the Content state to and from a JSON object with two keys, consumption and period, and
 * hands each value to the adapter Moshi returns for its type. Reading collects both values while
 * walking the object and skips unknown keys. It builds the state only after the object closes.
 * Writing always emits the two keys in the same fixed order.
 */
package dk.selvelix.featureWidgets.ui.consumption

import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.sharedEntities.Period
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConsumptionState_ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsumptionState.Content>() {
    /**
     * The order here sets the branch numbers in fromJson: 0 is consumption and 1 is period.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consumption", "period")

    private val consumptionAdapter: JsonAdapter<WidgetConsumption> =
        moshi.adapter(WidgetConsumption::class.java, emptySet(), "consumption")

    private val periodAdapter: JsonAdapter<Period> = moshi.adapter(Period::class.java, emptySet(), "period")

    override fun fromJson(reader: JsonReader): ConsumptionState.Content {
        var consumption: WidgetConsumption? = null
        var period: Period? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for a key outside options, so extra keys and their values are
            // skipped instead of failing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws here instead of being stored, because both state
                // fields are non-null.
                0 ->
                    consumption =
                        consumptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "consumption",
                            "consumption",
                            reader,
                        )

                1 ->
                    period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "period",
                        "period",
                        reader,
                    )
            }
        }
        reader.endObject()
        // A key absent from the object is still null here and raises a missing-property error. A
        // duplicate key just overwrites the earlier value.
        return ConsumptionState.Content(
            consumption = consumption ?: throw Util.missingProperty("consumption", "consumption", reader),
            period = period ?: throw Util.missingProperty("period", "period", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConsumptionState.Content?,
    ) {
        // A bare null is rejected. Nullable values must go through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consumption")
        consumptionAdapter.toJson(writer, value_.consumption)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConsumptionState.Content)"
}
