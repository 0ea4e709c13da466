/*
 * Reads and writes InspirationArticlesDto as a JSON object with an "articles" array of article
 * objects and a "tags" array of strings. fromJson fills nullable locals while walking the keys and
 * constructs the DTO after endObject, throwing if either array is missing. toJson writes both
 * arrays in a fixed order through the same two list adapters.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InspirationArticlesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<InspirationArticlesDto>() {
    override fun toString(): String = "GeneratedJsonAdapter(InspirationArticlesDto)"

    /**
     * Index 0 is "articles" and index 1 is "tags"; the when branches below depend on this order.
     */
    private val options = JsonReader.Options.of("articles", "tags")

    /**
     * Each element is parsed by the adapter the Moshi instance resolves for ArticleDto, so an
     * invalid article fails the whole response.
     */
    private val articlesAdapter =
        moshi.adapter<List<InspirationArticlesDto.ArticleDto>>(
            Types.newParameterizedType(
                List::class.java, InspirationArticlesDto.ArticleDto::class.java
            ), emptySet(), "articles"
        )

    /**
     * Tag elements are plain JSON strings.
     */
    private val tagsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java, String::class.java
        ), emptySet(), "tags"
    )

    override fun fromJson(reader: JsonReader): InspirationArticlesDto {
        var articles: List<InspirationArticlesDto.ArticleDto>? = null
        var tags: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> articles = articlesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("articles", "articles", reader)

                // A JSON null for tags throws JsonDataException, but an empty array is accepted
                // and yields an empty list.
                1 -> tags = tagsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tags", "tags", reader)

                -1 -> {
                    // Unrecognised keys are consumed and ignored, keeping the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"articles":[]} with no "tags" ends here with tags null and throws
        // missingProperty.
        return InspirationArticlesDto(
            articles = articles
                ?: throw Util.missingProperty("articles", "articles", reader),
            tags = tags
                ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InspirationArticlesDto?) {
        // Null input is refused; nullSafe() wrapping is needed to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articles")
        articlesAdapter.toJson(writer, value.articles)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
