/*
 * Converts CategoryDto to and from a JSON object with Moshi. fromJson reads keys in any order and
 * dispatches them, by index in options, to cached adapters. It skips unknown keys and builds the
 * DTO after endObject, throwing when name, value or percentage is null or missing. toJson writes
 * the four keys in a fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dk.selvelix.sharedEntities.dto.consumption.CategoryInfoDto
import kotlin.collections.emptySet

class CategoryDtoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CategoryDto>() {

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "percentage", "categoryInfo")

    /**
     * Serves both name and value, the two required string keys.
     */
    private val nameAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Built on the primitive int type; fromJson keeps the result in an Int? slot so an absent key
     * differs from 0.
     */
    private val percentageAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "percentage")
    private val categoryInfoAdapter: JsonAdapter<CategoryInfoDto?> =
            moshi.adapter<CategoryInfoDto?>(
                    CategoryInfoDto::class.java,
                    emptySet(),
                    "categoryInfo"
            )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"CategoryDto"})"
    }

    override fun fromJson(reader: JsonReader): CategoryDto {
        var name: String? = null
        var value: String? = null
        var percentage: Int? = null
        var categoryInfo: CategoryInfoDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                )

                1 -> value = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                )

                // percentage must read as an Int, so a fractional number such as 12.5 fails in the
                // adapter rather than being rounded.
                2 -> percentage = percentageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "percentage",
                        "percentage",
                        reader
                )

                // categoryInfo may be null or absent; both leave it null.
                3 -> categoryInfo = categoryInfoAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name stays unconsumed after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example {"name":"Heat","value":"40","percentage":40} builds a DTO with a null
        // categoryInfo, while dropping percentage throws missingProperty.
        return CategoryDto(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                percentage = percentage ?: throw Util.missingProperty(
                        "percentage",
                        "percentage",
                        reader
                ),
                categoryInfo = categoryInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryDto?) {
        // Null DTOs are rejected; wrap with nullSafe() to write them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        nameAdapter.toJson(writer, value.value)
        writer.name("percentage")
        percentageAdapter.toJson(writer, value.percentage)
        writer.name("categoryInfo")
        categoryInfoAdapter.toJson(writer, value.categoryInfo)
        writer.endObject()
    }

}
