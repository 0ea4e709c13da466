package dk.selvelix.sharedEntities.dto.onboarding

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

import options.Options

import util.Util

public class PossibleValueDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PossibleValueDto>() {
  private val options: Options = Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  public override fun fromJson(reader: JsonReader): PossibleValueDto {
    var name: String? = null
    var value_: String? = null
    reader.d()
    while (reader.k()) {
      when (reader.N(options)) {
        -1 -> {
          reader.S()
          reader.T()
        }
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.o("name", "name", reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?:
            throw Util.o("value__", "value", reader)
        else -> continue
      }
    }
    reader.i()
    return PossibleValueDto(
        name = name ?: throw Util.i("name", "name", reader),
        value_ = value_ ?: throw Util.i("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PossibleValueDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.j("name")
    stringAdapter.toJson(writer, value_.name)
    writer.j("value")
    stringAdapter.toJson(writer, value_.value_)
    writer.e()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PossibleValueDto").append(')')
    }
}
