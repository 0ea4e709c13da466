/*
 * Maps the current-consumption section between JSON and OverviewDto.CurrentConsumption. The
 * section has thirteen keys: ten required (eight strings and two Int percentages) and three
 * optional info texts. fromJson gathers them all into local nullables while walking the object,
 * then builds the DTO only after the closing brace, throwing for the first required field still
 * unset in constructor order. toJson writes all thirteen keys back in table order with the same
 * three adapters, so a round trip keeps the known keys but drops any unknown keys skipped on read.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OverviewDto_CurrentConsumptionJsonAdapter(moshi: Moshi) : JsonAdapter<OverviewDto.CurrentConsumption>() {
    /**
     * The when branches in fromJson use these positions, 0 to 12, so this order and the branch
     * numbers must change together; the order in which JSON keys arrive does not matter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consumptionState",
        "estimatedConsumptionForPeriodTitle",
        "estimatedConsumptionForToday",
        "estimatedConsumptionsPercentage",
        "title",
        "userConsumptionTitle",
        "userConsumptionPercentage",
        "estimatedConsumptionForPeriodDescription",
        "userConsumptionDescription",
        "userConsumptionInfoText",
        "estimatedConsumptionForTodayDescription",
        "estimatedConsumptionForTodayInfoText",
        "estimatedConsumptionForPeriodInfoText"
    )

    /**
     * Used for all eight required strings; a JSON null for any of them is caught by the elvis
     * throw in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "consumptionState")
    /**
     * Shared by both percentage fields; no range check is applied, so values outside 0 to 100 pass
     * through.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "estimatedConsumptionsPercentage")
    /**
     * Same String type as stringAdapter, but typed nullable so the three info texts can hold null
     * without a throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userConsumptionInfoText")

    /**
     * Thirteen locals mirror the thirteen keys; each stays null until its key is read, which is
     * how the missing checks below tell absent keys from present ones.
     */
    override fun fromJson(reader: JsonReader): OverviewDto.CurrentConsumption {
        var consumptionState: String? = null
        // Holds the value of the estimatedConsumptionForPeriodTitle key despite its shorter name.
        var estimatedConsumption: String? = null
        var estimatedConsumptionForToday: String? = null
        var estimatedConsumptionsPercentage: Int? = null
        var title: String? = null
        var userConsumptionTitle: String? = null
        var userConsumptionPercentage: Int? = null
        var estimatedConsumptionForPeriodDescription: String? = null
        var userConsumptionDescription: String? = null
        var userConsumptionInfoText: String? = null
        var estimatedConsumptionForTodayDescription: String? = null
        var estimatedConsumptionForTodayInfoText: String? = null
        var estimatedConsumptionForPeriodInfoText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required branch throws unexpectedNull, with the path taken from reader, as
                // soon as its adapter yields null, before the rest of the object is read.
                0 -> consumptionState = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumptionState", "consumptionState", reader)
                1 -> estimatedConsumption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedConsumptionForPeriodTitle", "estimatedConsumptionForPeriodTitle", reader)
                2 -> estimatedConsumptionForToday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedConsumptionForToday", "estimatedConsumptionForToday", reader)
                3 -> estimatedConsumptionsPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedConsumptionsPercentage", "estimatedConsumptionsPercentage", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                5 -> userConsumptionTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userConsumptionTitle", "userConsumptionTitle", reader)
                6 -> userConsumptionPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userConsumptionPercentage", "userConsumptionPercentage", reader)
                7 -> estimatedConsumptionForPeriodDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedConsumptionForPeriodDescription", "estimatedConsumptionForPeriodDescription", reader)
                8 -> userConsumptionDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userConsumptionDescription", "userConsumptionDescription", reader)
                // Info texts take whatever the nullable adapter returns, so an explicit null and a
                // missing key both leave null.
                9 -> userConsumptionInfoText = nullableStringAdapter.fromJson(reader)
                10 -> estimatedConsumptionForTodayDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimatedConsumptionForTodayDescription", "estimatedConsumptionForTodayDescription", reader)
                11 -> estimatedConsumptionForTodayInfoText = nullableStringAdapter.fromJson(reader)
                12 -> estimatedConsumptionForPeriodInfoText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped, name then value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order; if both title and userConsumptionTitle are missing,
        // the exception names title, because its check comes first.
        return OverviewDto.CurrentConsumption(
            consumptionState = consumptionState ?: throw Util.missingProperty("consumptionState", "consumptionState", reader),
            estimatedConsumptionForPeriodTitle = estimatedConsumption ?: throw Util.missingProperty("estimatedConsumptionForPeriodTitle", "estimatedConsumptionForPeriodTitle", reader),
            estimatedConsumptionForToday = estimatedConsumptionForToday ?: throw Util.missingProperty("estimatedConsumptionForToday", "estimatedConsumptionForToday", reader),
            estimatedConsumptionsPercentage = estimatedConsumptionsPercentage ?: throw Util.missingProperty("estimatedConsumptionsPercentage", "estimatedConsumptionsPercentage", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            userConsumptionTitle = userConsumptionTitle ?: throw Util.missingProperty("userConsumptionTitle", "userConsumptionTitle", reader),
            userConsumptionPercentage = userConsumptionPercentage ?: throw Util.missingProperty("userConsumptionPercentage", "userConsumptionPercentage", reader),
            estimatedConsumptionForPeriodDescription = estimatedConsumptionForPeriodDescription ?: throw Util.missingProperty("estimatedConsumptionForPeriodDescription", "estimatedConsumptionForPeriodDescription", reader),
            userConsumptionDescription = userConsumptionDescription ?: throw Util.missingProperty("userConsumptionDescription", "userConsumptionDescription", reader),
            userConsumptionInfoText = userConsumptionInfoText,
            estimatedConsumptionForTodayDescription = estimatedConsumptionForTodayDescription ?: throw Util.missingProperty("estimatedConsumptionForTodayDescription", "estimatedConsumptionForTodayDescription", reader),
            estimatedConsumptionForTodayInfoText = estimatedConsumptionForTodayInfoText,
            estimatedConsumptionForPeriodInfoText = estimatedConsumptionForPeriodInfoText
        )
    }

    override fun toJson(writer: JsonWriter, value: OverviewDto.CurrentConsumption?) {
        // A null value is refused; wrap the adapter with nullSafe() to write one.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as the name table, so the output order is the same on
        // every call.
        writer.beginObject()
        writer.name("consumptionState")
        stringAdapter.toJson(writer, value.consumptionState)
        writer.name("estimatedConsumptionForPeriodTitle")
        stringAdapter.toJson(writer, value.estimatedConsumptionForPeriodTitle)
        writer.name("estimatedConsumptionForToday")
        stringAdapter.toJson(writer, value.estimatedConsumptionForToday)
        writer.name("estimatedConsumptionsPercentage")
        intAdapter.toJson(writer, value.estimatedConsumptionsPercentage)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("userConsumptionTitle")
        stringAdapter.toJson(writer, value.userConsumptionTitle)
        writer.name("userConsumptionPercentage")
        intAdapter.toJson(writer, value.userConsumptionPercentage)
        writer.name("estimatedConsumptionForPeriodDescription")
        stringAdapter.toJson(writer, value.estimatedConsumptionForPeriodDescription)
        writer.name("userConsumptionDescription")
        stringAdapter.toJson(writer, value.userConsumptionDescription)
        // Optional texts are named even when null; the nullable adapter and the writer decide what
        // follows the name.
        writer.name("userConsumptionInfoText")
        nullableStringAdapter.toJson(writer, value.userConsumptionInfoText)
        writer.name("estimatedConsumptionForTodayDescription")
        stringAdapter.toJson(writer, value.estimatedConsumptionForTodayDescription)
        writer.name("estimatedConsumptionForTodayInfoText")
        nullableStringAdapter.toJson(writer, value.estimatedConsumptionForTodayInfoText)
        writer.name("estimatedConsumptionForPeriodInfoText")
        nullableStringAdapter.toJson(writer, value.estimatedConsumptionForPeriodInfoText)
        writer.endObject()
    }

    /**
     * Label for debugging only; it plays no part in parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(OverviewDto.CurrentConsumption)"
}
