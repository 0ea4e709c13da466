/*
 * Converts one breakdown category between JSON and OverviewDto.ConsumptionBreakdown.Category.
 * name, percentage and value are required, while categoryInfo is optional and stays null when
 * absent or null. Parsing collects the four keys in any order and checks the required ones only
 * once the object is closed.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto

class OverviewDto_ConsumptionBreakdown_CategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<OverviewDto.ConsumptionBreakdown.Category>() {
    /**
     * The when branches in fromJson use these positions, 0 through 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "percentage", "value", "categoryInfo")

    /**
     * Shared by name and value, both of which are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Uses the primitive int type; percentage is held as an Int with no range check, so 150 or -5
     * pass through unchanged.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "percentage")
    private val categoryInfoAdapter: JsonAdapter<CategoryInfoDto?> = moshi.adapter(CategoryInfoDto::class.java, emptySet(), "categoryInfo")

    override fun fromJson(reader: JsonReader): OverviewDto.ConsumptionBreakdown.Category {
        var name: String? = null
        var percentage: Int? = null
        var value: String? = null
        var categoryInfo: CategoryInfoDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> percentage = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
                // value is a string, not a number; a JSON null here throws unexpectedNull.
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                // categoryInfo goes through CategoryInfoDto's own adapter and may be absent.
                3 -> categoryInfo = categoryInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"Heat","percentage":40} lacks value, so the third check throws
        // missingProperty after the object is consumed.
        return OverviewDto.ConsumptionBreakdown.Category(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            categoryInfo = categoryInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto.ConsumptionBreakdown.Category?) {
        // Refuses null, as the other adapters in this package do; wrap with nullSafe() to write
        // nulls.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("percentage")
        integerAdapter.toJson(writer, value.percentage)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("categoryInfo")
        // categoryInfo is written even when null; the outcome follows its adapter and the writer.
        categoryInfoAdapter.toJson(writer, value.categoryInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto.ConsumptionBreakdown.Category)"
}
