/*
 * Reads and writes the Image module: a required imageUrl string and a required imageSize object.
 * The nested size goes to whatever adapter Moshi returns for ImageSizeDto, so that adapter, not
 * this one, decides its concrete class. Keys may arrive in any order, and the required checks run
 * after endObject.
 */
package dk.selvelix.featureOverview.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dtos.ImageSizeDto

class ArticleDto_Module_ImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<`ArticleDto$Module$Image`>() {
    /**
     * selectName returns 0 for imageUrl and 1 for imageSize, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageUrl",
        "imageSize",
        )

    private val imageUrlAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "imageUrl")

    private val imageSizeAdapter: JsonAdapter<ImageSizeDto> =
        moshi.adapter<ImageSizeDto>(ImageSizeDto::class.java, emptySet(), "imageSize")

    override fun fromJson(reader: JsonReader): `ArticleDto$Module$Image` {
        var imageUrl: String? = null
        var imageSize: ImageSizeDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 ->
                    imageUrl = imageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                 // A JSON null for imageSize stops decoding at once, whereas a missing imageSize
                 // key is caught only after the loop.
                 1 ->
                    imageSize = imageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSize", "imageSize", reader)
                 -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return `ArticleDto$Module$Image`(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            imageSize = imageSize ?: throw Util.missingProperty("imageSize", "imageSize", reader),
            )
    }

    override fun toJson(writer: JsonWriter, value: `ArticleDto$Module$Image`?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("imageSize")
        // Writing uses the same ImageSizeDto adapter as reading, so the nested object takes
        // whatever shape that adapter emits.
        imageSizeAdapter.toJson(writer, value.imageSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ArticleDto.Module.Image)"
}
