/*
 * Reads and writes a ComparisonDto as a JSON object with the keys title, subtitle, left and right,
 * where one shared EntryDto adapter handles both left and right. fromJson walks the object key by
 * key and keeps the last value seen for a repeated key. It builds the DTO only after endObject,
 * which is when it checks that title, left and right were present. toJson writes all four keys in
 * a fixed order.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

// Index returned by selectName for a name that is not in the options
internal const val ERROR = -1

class ComparisonDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ComparisonDto>() {
    /**
     * The position of each key in this list is the index that selectName returns, so the list must
     * stay in step with branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "left",
        "right",
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val subTitleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subTitle")
    private val entryDtoAdapter: JsonAdapter<EntryDto> = moshi.adapter(EntryDto::class.java, emptySet(), "leftDto")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ComparisonDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ComparisonDto {
        reader.beginObject()
        var title: String? = null
        var subTitle: String? = null
        var left: EntryDto? = null
        var right: EntryDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown keys are skipped, name first and then value, so extra fields in the
                // input are ignored rather than rejected.
                ERROR -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for title throws here at once, while a missing title is caught
                // later by missingProperty.
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // subtitle may be null or missing, and both cases leave subTitle null.
                1 -> subTitle = subTitleAdapter.fromJson(reader)

                2 -> left = entryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("leftDto", "left", reader)

                3 -> right = entryDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rightDto", "right", reader)
            }
        }
        reader.endObject()
        return ComparisonDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle,
            leftDto = left ?: throw Util.missingProperty("leftDto", "left", reader),
            rightDto = right ?: throw Util.missingProperty("rightDto", "right", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComparisonDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        // When subTitle is null, whether "subtitle": null appears in the output depends on the
        // writer's serializeNulls setting.
        subTitleAdapter.toJson(writer, value_.subTitle)
        writer.name("left")
        entryDtoAdapter.toJson(writer, value_.leftDto)
        writer.name("right")
        entryDtoAdapter.toJson(writer, value_.rightDto)
        writer.endObject()
    }
}
