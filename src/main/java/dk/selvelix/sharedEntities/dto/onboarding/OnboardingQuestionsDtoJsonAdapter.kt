/*
 * Converts an OnboardingQuestionsDto to and from a JSON object with Moshi, where both keys,
 * onboardingProgress and questions, are required. The constructor asks the given Moshi instance
 * for one adapter per field and keeps it for later calls. fromJson matches each key against a
 * fixed option table and passes the value to the matching adapter. It builds the DTO only after
 * the closing brace, and toJson writes both keys back in a fixed order. Parse state lives in
 * locals, so one instance holds no per-call state between reads.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import questions.QuestionDto as Question

class OnboardingQuestionsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingQuestionsDto>() {
    /**
     * Position in this list is the index selectName returns: 0 for onboardingProgress and 1 for
     * questions. Reordering it means changing the when branches in fromJson to match.
     */
    private val options: Options = Options.of("onboardingProgress", "questions")

    private val onboardingProgressAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "onboardingProgress",
        )

    /**
     * The element type is the QuestionDto imported under the alias Question, and the list is
     * declared with nullable elements.
     */
    private val questionsAdapter: JsonAdapter<List<Question?>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Question::class.java,
            ),
            emptySet(),
            "questions",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingQuestionsDto)"

    override fun fromJson(reader: JsonReader): OnboardingQuestionsDto {
        var onboardingProgress: Int? = null
        var questions: List<Question?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed. If a key
            // appears twice it is read twice and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    onboardingProgress =
                        onboardingProgressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onboardingProgress",
                                "onboardingProgress",
                                reader,
                            )

                1 ->
                    questions =
                        questionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "questions",
                                "questions",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Required keys are checked only once the whole object has been consumed. For example,
        // {"questions":[]} reads fully and then fails with missingProperty for onboardingProgress.
        reader.endObject()
        return OnboardingQuestionsDto(
            onboardingProgress =
                onboardingProgress ?: throw Util.missingProperty(
                    "onboardingProgress",
                    "onboardingProgress",
                    reader,
                ),
            questions =
                questions ?: throw Util.missingProperty(
                    "questions",
                    "questions",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OnboardingQuestionsDto?,
    ) {
        // Callers that may hold null must wrap this adapter with nullSafe(), which handles null
        // before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are always written in this order, whatever order they were read in.
        writer.beginObject()
        writer.name("onboardingProgress")
        onboardingProgressAdapter.toJson(writer, value_.onboardingProgress)
        writer.name("questions")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }
}
