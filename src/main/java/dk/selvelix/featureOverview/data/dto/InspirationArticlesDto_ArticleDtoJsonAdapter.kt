/*
 * Reads and writes one InspirationArticlesDto.ArticleDto with the keys "duration", "id",
 * "imageUrl", "tag" and "title". Only duration may be absent or null; id is read as an integer and
 * the other three are required strings. Each key's value is collected into a nullable local in any
 * order, unknown keys are skipped, and the required checks run after endObject. Three adapters
 * from the Moshi instance cover the five fields, one of them shared by three string fields.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InspirationArticlesDto_ArticleDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InspirationArticlesDto.ArticleDto>() {
    override fun toString(): String = "GeneratedJsonAdapter(InspirationArticlesDto.ArticleDto)"

    /**
     * Indices 0 to 4 follow this order and map to the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("duration", "id", "imageUrl", "tag", "title")

    /**
     * Typed String? so a JSON null passes through without error; only duration uses it.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "duration"
    )

    /**
     * Used only for id; its result is still checked for null below before being stored.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "id"
    )

    /**
     * Despite its name, this String adapter also reads and writes tag and title.
     */
    private val imageUrlAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "imageUrl"
    )

    override fun fromJson(reader: JsonReader): InspirationArticlesDto.ArticleDto {
        var duration: String? = null
        var id: Int? = null
        var imageUrl: String? = null
        var tag: String? = null
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: a JSON null and a missing "duration" key both leave duration
                // null.
                0 -> duration = stringAdapter.fromJson(reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                2 -> imageUrl = imageUrlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "imageUrl", "imageUrl", reader
                    )

                // tag and title go through the same non-null rule as imageUrl: an explicit null
                // throws at once.
                3 -> tag = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tag", "tag", reader
                )

                4 -> title = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Trace: {"id":7,"imageUrl":"u","tag":"t","title":"x"} without duration gives
        // ArticleDto(null, 7, "u", "t", "x"); dropping "title" instead throws missingProperty
        // after the object has been read.
        return InspirationArticlesDto.ArticleDto(
            duration = duration,
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl
                ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InspirationArticlesDto.ArticleDto?) {
        // Null articles are refused; wrap with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in options order; duration goes through the nullable adapter,
        // so a null duration is handed on as null rather than rejected.
        writer.beginObject()
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("tag")
        imageUrlAdapter.toJson(writer, value.tag)
        writer.name("title")
        imageUrlAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
