/*
 * Reads and writes the MultipleNumeric question variant as a JSON object. It has four required
 * strings (type, key, title and onboardingType) and a required possibleValues array whose items
 * are SingleNumeric questions. fromJson stores each recognized key in a local, skips unknown keys
 * and builds the object only after the closing brace. An explicit JSON null therefore fails as
 * soon as it is read, while an absent key fails only at the end. toJson writes the same five keys
 * in a fixed order.
 */
package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OnboardingQuestionsDto_Question_MultipleNumericJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OnboardingQuestionsDto.Question.MultipleNumeric>() {
    /**
     * Index in this list is the value selectName returns, handled by branches 0 to 4 below. This
     * variant has no categoryId, label or answer key, so any of them in the input is skipped as
     * unknown.
     */
    private val options: Options =
        Options.of(
            "type",
            "key",
            "title",
            "onboardingType",
            "possibleValues",
        )

    /**
     * One String adapter serves all four string fields. The "type" argument only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    private val possibleValuesAdapter:
        JsonAdapter<
            List<OnboardingQuestionsDto.Question.SingleNumeric>,
        > =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OnboardingQuestionsDto.Question.SingleNumeric::class.java,
            ),
            emptySet(),
            "possibleValues",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingQuestionsDto.Question.MultipleNumeric)"

    override fun fromJson(reader: JsonReader): OnboardingQuestionsDto.Question.MultipleNumeric {
        var type: String? = null
        var key: String? = null
        var title: String? = null
        var onboardingType: String? = null
        var possibleValues: List<OnboardingQuestionsDto.Question.SingleNumeric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi's String adapter returns null for a JSON null, so this elvis is what
                // enforces non-null. For example, {"type":null} fails here with unexpectedNull,
                // while an absent type fails later with missingProperty.
                0 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)

                1 ->
                    key =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("key", "key", reader)

                2 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)

                3 ->
                    onboardingType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "onboardingType",
                                "onboardingType",
                                reader,
                            )

                // The list is decoded in one call, and each element goes to the adapter Moshi
                // supplies for SingleNumeric. An exception thrown while reading any item aborts
                // this whole object.
                4 ->
                    possibleValues =
                        possibleValuesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "possibleValues",
                                "possibleValues",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run before skipValue. The name is consumed first, then its
                    // value of any shape, including nested arrays or objects.
                    reader.skipValue()
                }
            }
        }
        // Missing-key checks run in argument order, so if several keys are absent only the first
        // one, type, is reported.
        reader.endObject()
        return OnboardingQuestionsDto.Question.MultipleNumeric(
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            key = key
                ?: throw Util.missingProperty("key", "key", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            onboardingType = onboardingType
                ?: throw Util.missingProperty(
                    "onboardingType",
                    "onboardingType",
                    reader,
                ),
            possibleValues = possibleValues
                ?: throw Util.missingProperty(
                    "possibleValues",
                    "possibleValues",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OnboardingQuestionsDto.Question.MultipleNumeric?,
    ) {
        // Callers that may pass null must wrap the adapter with nullSafe(), which writes null
        // before this method is called.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output always has exactly these five keys. Unknown keys dropped during reading are not
        // written back, so a read-then-write round trip can lose them.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("onboardingType")
        stringAdapter.toJson(writer, value_.onboardingType)
        writer.name("possibleValues")
        possibleValuesAdapter.toJson(writer, value_.possibleValues)
        writer.endObject()
    }
}
