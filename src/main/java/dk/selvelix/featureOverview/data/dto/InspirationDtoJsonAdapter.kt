/*
 * Reads and writes InspirationDto as a JSON object whose one required key, "articles", holds an
 * array of ArticleDto objects. Other keys are skipped, and the array is parsed element by element
 * by the adapter the Moshi instance resolves for ArticleDto. The DTO is built only after
 * endObject, once the key has been seen with a non-null value.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InspirationDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InspirationDto>() {

    override fun toString(): String = "GeneratedJsonAdapter(InspirationDto)"

    private val options = JsonReader.Options.of("articles")

    private val articlesAdapter = moshi.adapter<List<InspirationArticlesDto.ArticleDto>>(
        Types.newParameterizedType(
            List::class.java, InspirationArticlesDto.ArticleDto::class.java
        ), emptySet(), "articles"
    )

    override fun fromJson(reader: JsonReader): InspirationDto {
        var articles: List<InspirationArticlesDto.ArticleDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // With a single option, selectName yields only 0 for "articles" or -1 for any other
            // key.
            when (reader.selectName(options)) {
                // A JSON null throws at once; an empty array is accepted and gives an empty list.
                0 -> articles = articlesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "articles", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"tags":["a"]} skips "tags", leaves articles null and throws
        // missingProperty here.
        return InspirationDto(
            articles = articles
                ?: throw Util.missingProperty("articles", "articles", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InspirationDto?) {
        // Null is refused; nullSafe() wrapping is required for null output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articlesAdapter.toJson(writer, value.articles)
        writer.endObject()
    }
}
