/*
 * Reads and writes the HtmlContent module as a JSON object with one required "content" string. The
 * class name follows the DTO's binary name with $ turned into _ and JsonAdapter appended, which is
 * the name Moshi derives when it looks for such an adapter. A "type" key left in the object by a
 * polymorphic factory is not in the options and falls to the skip branch.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleDto_Module_HtmlContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`ArticleDto$Module$HtmlContent`>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "content",
        )

    private val contentAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): `ArticleDto$Module$HtmlContent` {
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 ->
                    content = contentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before the check, a missing content is reported only after
        // every key has been consumed. For example, {"type":"html_content"} ends with
        // missingProperty for content.
        reader.endObject()
        return `ArticleDto$Module$HtmlContent`(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: `ArticleDto$Module$HtmlContent`?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDto.Module.HtmlContent)"
}
