/*
 * Reads and writes BreakdownDetailsDto as a JSON object with Moshi. fromJson streams the keys,
 * matches each one by index against a fixed options table and hands nested values to delegate
 * adapters. It checks the required fields only after the object closes. The delegates are fetched
 * from the Moshi instance once, at construction, so that instance must already handle the nested
 * DTO types. toJson writes all five keys in a fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreakdownDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BreakdownDetailsDto>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * without changing the when branches would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "breakdownComparison",
            "breakdownHighlights", "availableFrom", "availableTo")

    /**
     * One string adapter is shared by unit, availableFrom and availableTo; the "unit" argument is
     * only the name Moshi uses in its messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "unit")

    /**
     * Typed nullable, so a JSON null for breakdownComparison is accepted instead of raising an
     * error.
     */
    private val breakdownComparisonAdapter: JsonAdapter<BreakdownDetailsDto.BreakdownComparison?> =
            moshi.adapter(BreakdownDetailsDto.BreakdownComparison::class.java, emptySet(),
            "breakdownComparison")

    /**
     * Built from the parameterized List<Highlight> type, so each element is decoded by the
     * Highlight adapter from the same Moshi instance.
     */
    private val breakdownHighlightsAdapter: JsonAdapter<List<BreakdownDetailsDto.Highlight>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BreakdownDetailsDto.Highlight::class.java), emptySet(), "breakdownHighlights")

    override fun toString(): String = "GeneratedJsonAdapter(BreakdownDetailsDto)"

    override fun fromJson(reader: JsonReader): BreakdownDetailsDto {
        // Every local starts as null so that a key never seen can be detected after the loop; a
        // repeated key overwrites the earlier value, so the last occurrence wins.
        var unit: String? = null
        var breakdownComparison: BreakdownDetailsDto.BreakdownComparison? = null
        var breakdownHighlights: List<BreakdownDetailsDto.Highlight>? = null
        var availableFrom: String? = null
        var availableTo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws here at once, while an absent
                // key is caught later by missingProperty.
                0 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                        reader)
                // Absent and null both leave breakdownComparison null, and neither is an error.
                1 -> breakdownComparison = breakdownComparisonAdapter.fromJson(reader)
                2 -> breakdownHighlights = breakdownHighlightsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("breakdownHighlights", "breakdownHighlights",
                        reader)
                3 -> availableFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableFrom",
                        "availableFrom", reader)
                4 -> availableTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableTo",
                        "availableTo", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the next pass would try to read it as
                    // a key; unknown fields are ignored, not rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with all keys but availableTo gets through the loop and then
        // throws missingProperty for availableTo here.
        return BreakdownDetailsDto(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            breakdownComparison = breakdownComparison,
            breakdownHighlights = breakdownHighlights ?: throw
                    Util.missingProperty("breakdownHighlights", "breakdownHighlights", reader),
            availableFrom = availableFrom ?: throw Util.missingProperty("availableFrom",
                    "availableFrom", reader),
            availableTo = availableTo ?: throw Util.missingProperty("availableTo", "availableTo",
                    reader)
        )
    }

    /**
     * A null DTO throws at once; the breakdownComparison key is always written, and a null value
     * is handed to its adapter as is.
     */
    override fun toJson(writer: JsonWriter, value_: BreakdownDetailsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("breakdownComparison")
        breakdownComparisonAdapter.toJson(writer, value_.breakdownComparison)
        writer.name("breakdownHighlights")
        breakdownHighlightsAdapter.toJson(writer, value_.breakdownHighlights)
        writer.name("availableFrom")
        stringAdapter.toJson(writer, value_.availableFrom)
        writer.name("availableTo")
        stringAdapter.toJson(writer, value_.availableTo)
        writer.endObject()
    }
}
