/*
 * Converts BreakdownDto to and from a JSON object with the string keys "title" and
 * "topCategoryTitle" and an array "categories". Category elements are handled by whatever adapter
 * Moshi resolves for CategoryDto, so the list is parsed item by item through it. Values are
 * collected in any key order and checked together when the DTO is built. Writing uses the fixed
 * order title, topCategoryTitle, categories.
 */
package dk.selvelix.featureConsumption.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BreakdownDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BreakdownDto>() {
  /**
   * The indices 0, 1 and 2 line up with the branches of the when in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "topCategoryTitle", "categories")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from the parameterized List<CategoryDto> type, so Moshi supplies a list adapter that
   * decodes each element as CategoryDto.
   */
  private val listAdapter: JsonAdapter<List<CategoryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
      emptySet(), "categories")

  public override fun fromJson(reader: JsonReader): BreakdownDto {
    var title: String? = null
    var topCategoryTitle: String? = null
    var categories: List<CategoryDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> topCategoryTitle = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("topCategoryTitle", "topCategoryTitle", reader)
        // An empty array is accepted and gives an empty list; only an explicit null throws.
        2 -> categories = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if both title and categories are absent, the error
    // names title.
    return BreakdownDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        topCategoryTitle = topCategoryTitle ?: throw Util.missingProperty("topCategoryTitle",
            "topCategoryTitle", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BreakdownDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("topCategoryTitle")
    stringAdapter.toJson(writer, value_.topCategoryTitle)
    writer.name("categories")
    listAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BreakdownDto").append(')')
    }
}
