/*
 * Reads and writes a single comparison category as a JSON object. fromJson matches keys by index
 * against the options table and decodes each value through a delegate adapter. It then insists on
 * name and first and lets second and categoryInfo stay null. toJson writes all four keys in a
 * fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto

class BreakdownDetailsDto_CategoryJsonAdapter(moshi: Moshi) :
        JsonAdapter<BreakdownDetailsDto.Category>() {
    /**
     * Each name's index is its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "first", "second",
            "categoryInfo")

    /**
     * Used only for name; the argument "name" serves Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Typed non-null, and fromJson additionally rejects a null from it with unexpectedNull.
     */
    private val firstAdapter: JsonAdapter<BreakdownDetailsDto.ComparableCategory> =
            moshi.adapter(BreakdownDetailsDto.ComparableCategory::class.java, emptySet(),
            "first")

    /**
     * A separate adapter typed nullable backs the optional second share, even though the class is
     * the same as for first.
     */
    private val secondAdapter: JsonAdapter<BreakdownDetailsDto.ComparableCategory?> =
            moshi.adapter(BreakdownDetailsDto.ComparableCategory::class.java, emptySet(),
            "second")

    /**
     * Nullable, so a missing or null categoryInfo simply stays null.
     */
    private val categoryInfoAdapter: JsonAdapter<CategoryInfoDto?> =
            moshi.adapter(CategoryInfoDto::class.java, emptySet(), "categoryInfo")

    override fun toString(): String = "GeneratedJsonAdapter(BreakdownDetailsDto.Category)"

    override fun fromJson(reader: JsonReader): BreakdownDetailsDto.Category {
        // Locals start null so that absent keys can be spotted after the loop; a repeated key
        // keeps its last value.
        var name: String? = null
        var first: BreakdownDetailsDto.ComparableCategory? = null
        var second: BreakdownDetailsDto.ComparableCategory? = null
        var categoryInfo: CategoryInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> first = firstAdapter.fromJson(reader) ?: throw Util.unexpectedNull("first", "first", reader)
                // No null check here, so an explicit null and an absent key both yield null.
                2 -> second = secondAdapter.fromJson(reader)
                3 -> categoryInfo = categoryInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped together with the name so that the next key is read
                    // correctly.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name and first are enforced here; an object without either one throws
        // missingProperty.
        return BreakdownDetailsDto.Category(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            first = first ?: throw Util.missingProperty("first", "first", reader),
            second = second,
            categoryInfo = categoryInfo
        )
    }

    /**
     * A null category throws at once, while null second and categoryInfo values are still written
     * under their keys.
     */
    override fun toJson(writer: JsonWriter, value_: BreakdownDetailsDto.Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("first")
        firstAdapter.toJson(writer, value_.first)
        writer.name("second")
        secondAdapter.toJson(writer, value_.second)
        writer.name("categoryInfo")
        categoryInfoAdapter.toJson(writer, value_.categoryInfo)
        writer.endObject()
    }
}
