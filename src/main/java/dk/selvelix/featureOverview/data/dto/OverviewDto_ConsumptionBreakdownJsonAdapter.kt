/*
 * Reads and writes the consumption breakdown section, which has a required list of categories and
 * a required title. Category elements are parsed by whatever adapter Moshi returns for
 * OverviewDto.ConsumptionBreakdown.Category, so the list adapter here only handles the array
 * around them.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OverviewDto_ConsumptionBreakdownJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewDto.ConsumptionBreakdown>() {
    /**
     * Positions 0 and 1 match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "title")
    private val categoriesAdapter: JsonAdapter<List<OverviewDto.ConsumptionBreakdown.Category>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OverviewDto.ConsumptionBreakdown.Category::class.java),
        emptySet(),
        "categories"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): OverviewDto.ConsumptionBreakdown {
        var categories: List<OverviewDto.ConsumptionBreakdown.Category>? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null or a
                // missing key fails.
                0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys are skipped name first, then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject; for an object that has only a title, the categories
        // check throws missingProperty.
        return OverviewDto.ConsumptionBreakdown(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto.ConsumptionBreakdown?) {
        // Nulls are refused here; wrap the adapter with nullSafe() to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto.ConsumptionBreakdown)"
}
