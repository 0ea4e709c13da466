package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** The Moshi adapters of [OnboardingAnswerDto]'s subclasses, as its `@JsonClass(generateAdapter = true)` asks for. */
abstract class OnboardingAnswerDtoJsonAdapter<T : OnboardingAnswerDto, V : Any>(
    private val answerValueAdapter: JsonAdapter<V>,
    private val create: (String, String, V) -> T,
    private val answerValue: (T) -> V,
) : JsonAdapter<T>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questionCategory", "questionKey", "answerValue")

    override fun fromJson(reader: JsonReader): T {
        var questionCategory: String? = null
        var questionKey: String? = null
        var value: V? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionCategory = reader.nextString()
                1 -> questionKey = reader.nextString()
                2 -> value = answerValueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return create(
            questionCategory ?: throw Util.missingProperty("questionCategory", "questionCategory", reader),
            questionKey ?: throw Util.missingProperty("questionKey", "questionKey", reader),
            value ?: throw Util.missingProperty("answerValue", "answerValue", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("questionCategory").value(value.questionCategory)
        writer.name("questionKey").value(value.questionKey)
        writer.name("answerValue")
        answerValueAdapter.toJson(writer, answerValue(value))
        writer.endObject()
    }
}

class OnboardingAnswerDto_StringAnswerJsonAdapter(moshi: Moshi) : OnboardingAnswerDtoJsonAdapter<OnboardingAnswerDto.StringAnswer, String>(
    moshi.adapter(String::class.java), OnboardingAnswerDto::StringAnswer, { it.answerValue },
)

class OnboardingAnswerDto_StringArrayAnswerJsonAdapter(moshi: Moshi) : OnboardingAnswerDtoJsonAdapter<OnboardingAnswerDto.StringArrayAnswer, List<String>>(
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java)), OnboardingAnswerDto::StringArrayAnswer, { it.answerValue },
)

class OnboardingAnswerDto_NumericAnswerJsonAdapter(moshi: Moshi) : OnboardingAnswerDtoJsonAdapter<OnboardingAnswerDto.NumericAnswer, Int>(
    moshi.adapter(Int::class.java), OnboardingAnswerDto::NumericAnswer, { it.answerValue },
)
