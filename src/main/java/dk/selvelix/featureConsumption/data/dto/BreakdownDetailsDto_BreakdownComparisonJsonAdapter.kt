/*
 * Reads and writes the comparison block, which holds two dated values and a list of categories, as
 * a JSON object. fromJson matches keys by index against the options table and decodes each value
 * through a delegate adapter. It rejects an explicit null at once and an absent key after the
 * object closes. All three fields are required. toJson writes them back in a fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BreakdownDetailsDto_BreakdownComparisonJsonAdapter(moshi: Moshi) :
        JsonAdapter<BreakdownDetailsDto.BreakdownComparison>() {
    /**
     * Positions 0 to 2 must stay in line with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstComparableDate",
            "secondComparableDate", "categories")

    /**
     * Both date fields share the ComparableDate type, so this single adapter decodes and encodes
     * both of them.
     */
    private val firstComparableDateAdapter: JsonAdapter<BreakdownDetailsDto.ComparableDate> =
            moshi.adapter(BreakdownDetailsDto.ComparableDate::class.java, emptySet(),
            "firstComparableDate")

    /**
     * Decodes each element with the Category adapter that Moshi supplies for the parameterized
     * List type.
     */
    private val categoriesAdapter: JsonAdapter<List<BreakdownDetailsDto.Category>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            BreakdownDetailsDto.Category::class.java), emptySet(), "categories")

    override fun toString(): String = "GeneratedJsonAdapter(BreakdownDetailsDto.BreakdownComparison)"

    override fun fromJson(reader: JsonReader): BreakdownDetailsDto.BreakdownComparison {
        // Null means the key has not been seen yet; if a key is repeated, the last value wins.
        var firstComparableDate: BreakdownDetailsDto.ComparableDate? = null
        var secondComparableDate: BreakdownDetailsDto.ComparableDate? = null
        var categories: List<BreakdownDetailsDto.Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, before any missing-property check
                // runs.
                0 -> firstComparableDate = firstComparableDateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("firstComparableDate", "firstComparableDate", reader)
                // The same adapter is reused for the second date, and a null value is rejected
                // just as it is for the first.
                1 -> secondComparableDate = firstComparableDateAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("secondComparableDate", "secondComparableDate", reader)
                2 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value keeps the reader positioned on the next key, so unknown
                    // fields are silently dropped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the three keys still unset at this point raises missingProperty naming that key,
        // and the first missing one in argument order is reported.
        return BreakdownDetailsDto.BreakdownComparison(
            firstComparableDate = firstComparableDate ?: throw Util.missingProperty("firstComparableDate", "firstComparableDate", reader),
            secondComparableDate = secondComparableDate ?: throw Util.missingProperty("secondComparableDate", "secondComparableDate", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
        )
    }

    /**
     * Writes the same three keys in order, using the shared date adapter for both dates.
     */
    override fun toJson(writer: JsonWriter, value_: BreakdownDetailsDto.BreakdownComparison?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstComparableDate")
        firstComparableDateAdapter.toJson(writer, value_.firstComparableDate)
        writer.name("secondComparableDate")
        firstComparableDateAdapter.toJson(writer, value_.secondComparableDate)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.endObject()
    }
}
