/*
 * Reads and writes the Fill image size as a JSON object with one required number, aspectRatio.
 * Unlike the String fields in the other adapters, this value goes through Moshi's adapter for the
 * primitive double type.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ArticleDto_Module_Image_ImageSize_FillJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`ArticleDto$Module$Image$ImageSize$Fill`>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "aspectRatio",
        )

    /**
     * The !! holds because Double::class always has a primitive counterpart, so this lookup never
     * receives null.
     */
    private val aspectRatioAdapter: JsonAdapter<Double> =
        moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "aspectRatio")

    override fun fromJson(reader: JsonReader): `ArticleDto$Module$Image$ImageSize$Fill` {
        var aspectRatio: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 // For example, {"type":"fill","aspectRatio":1.5} stores 1.5 here, while the
                 // "type" key goes to the skip branch.
                 0 ->
                    aspectRatio = aspectRatioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aspectRatio", "aspectRatio", reader)
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without aspectRatio, such as {}, reaches this point with null and fails with
        // missingProperty.
        return `ArticleDto$Module$Image$ImageSize$Fill`(
            aspectRatio = aspectRatio ?: throw Util.missingProperty("aspectRatio", "aspectRatio", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: `ArticleDto$Module$Image$ImageSize$Fill`?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aspectRatio")
        aspectRatioAdapter.toJson(writer, value.aspectRatio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDto.Module.Image.ImageSize.Fill)"
}
