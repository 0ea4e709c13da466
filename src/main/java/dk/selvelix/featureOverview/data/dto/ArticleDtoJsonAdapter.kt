/*
 * Reads and writes ArticleDto JSON with a JsonReader and JsonWriter, matching field names against
 * a fixed options table and passing each value to a String or List<ModuleDto> adapter taken from
 * the given Moshi. fromJson collects the fields into nullable locals in any key order and checks
 * the required ones once the object closes. toJson writes all six names in a fixed order.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dtos.ModuleDto

class ArticleDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticleDto>() {
    /**
     * The position in this list is what selectName returns, so the when branches 0 to 5 depend on
     * this order. Reordering the list without renumbering the branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "duration",
        "imageUrl",
        "modules",
        "shareUrl",
        "tag",
        "title",
        )

    /**
     * One nullable String adapter serves both duration and shareUrl. imageUrlAdapter likewise
     * serves imageUrl, tag and title, because all of them are plain Strings.
     */
    private val durationAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "duration")

    private val imageUrlAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    private val modulesAdapter: JsonAdapter<List<ModuleDto>> =
        moshi
            .adapter<List<ModuleDto>>(Types.newParameterizedType(List::class.java, ModuleDto::class.java), emptySet(),
                "modules")

    override fun fromJson(reader: JsonReader): ArticleDto {
        var duration: String? = null
        var imageUrl: String? = null
        var modules: List<ModuleDto>? = null
        var shareUrl: String? = null
        var tag: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so its last occurrence wins.
            when (reader.selectName(options)) {
                 0 ->
                    duration = durationAdapter.fromJson(reader)
                 // A null result for a required field, such as a JSON null, fails at once with
                 // unexpectedNull naming that field.
                 1 ->
                    imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                 2 ->
                    modules = modulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                 3 ->
                    shareUrl = durationAdapter.fromJson(reader)
                 4 ->
                    tag = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                 5 ->
                    title = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required keys are found only here, after the whole object is read. For example,
        // {"tag":"x"} fails with missingProperty for imageUrl, the first check reached, while a
        // missing duration or shareUrl simply stays null.
        return ArticleDto(
            duration = duration,
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            modules = modules ?: throw Util.missingProperty("modules", "modules", reader),
            shareUrl = shareUrl,
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: ArticleDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("modules")
        modulesAdapter.toJson(writer, value.modules)
        writer.name("shareUrl")
        durationAdapter.toJson(writer, value.shareUrl)
        writer.name("tag")
        imageUrlAdapter.toJson(writer, value.tag)
        writer.name("title")
        imageUrlAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDto)"
}
