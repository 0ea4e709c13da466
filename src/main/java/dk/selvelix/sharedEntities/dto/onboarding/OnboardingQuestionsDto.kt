package dk.selvelix.sharedEntities.dto.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.selvelix.sharedEntities.domain.onboarding.Limit
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestions
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType
import dk.selvelix.sharedEntities.domain.onboarding.PossibleValue
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import questions.QuestionDto

/**
 * A missing non-null property such as onboardingProgress or questions makes the generated adapter
 * throw when parsing. It is never silently defaulted.
 */
@JsonClass(generateAdapter = true)
data class OnboardingQuestionsDto(
    @Json(name = "onboardingProgress") val onboardingProgress: Int,
    @Json(name = "questions") val questions: List<QuestionDto?>
) {
    /**
     * mapNotNull drops any entry that is null or whose conversion yields null. For example, [a,
     * null, b] becomes two domain questions, and the order of a and b is kept.
     */
    fun toDomain(): OnboardingQuestions {
        // The converted list is copied into a new ArrayList, which is the list type this
        // constructor receives.
        return OnboardingQuestions(
            onboardingProgress,
            ArrayList(questions.mapNotNull { it?.toDomain() })
        )
    }

    object Question {

        /**
         * Unlike the other three shapes, this one has no categoryId, label or answer. Its choices
         * are whole SingleNumeric question objects.
         */
        @JsonClass(generateAdapter = true)
        data class MultipleNumeric(
            @Json(name = "type") val type: String,
            @Json(name = "key") val key: String,
            @Json(name = "title") val title: String,
            @Json(name = "onboardingType") val onboardingType: String,
            @Json(name = "possibleValues") val possibleValues: List<SingleNumeric>
        ) : QuestionDto() {
            override fun toDomain(): OnboardingQuestion.Question {
                // The onboardingType string is resolved by OnboardingType.getOnboardingType, not
                // matched inline like the key.
                return OnboardingQuestion.Question.MultipleNumeric(
                    type = type,
                    // Keys that are not recognized are kept as QuestionKey.Unknown
                    key = when (key) {
                        // The when compares the key by exact, case-sensitive string equality
                        // against each known value, top to bottom. A key equal to
                        // QuestionKey.Persons.value yields the Persons singleton, and so on down
                        // the list.
                        QuestionKey.Persons.value -> QuestionKey.Persons
                        QuestionKey.HouseType.value -> QuestionKey.HouseType
                        QuestionKey.LivingArea.value -> QuestionKey.LivingArea
                        QuestionKey.HeatingTypePrimary.value -> QuestionKey.HeatingTypePrimary
                        QuestionKey.ElectricCars.value -> QuestionKey.ElectricCars
                        else -> QuestionKey.Unknown(key)
                    },
                    title = title,
                    onboardingType = OnboardingType.getOnboardingType(onboardingType),
                    possibleValues = possibleValues.map { it.toDomain() }
                )
            }
        }

        /**
         * The answer is an optional list of strings, so this shape can hold several chosen values
         * at once.
         */
        @JsonClass(generateAdapter = true)
        data class MultipleSelect(
            @Json(name = "type") val type: String,
            @Json(name = "key") val key: String,
            @Json(name = "title") val title: String,
            @Json(name = "onboardingType") val onboardingType: String,
            @Json(name = "categoryId") val categoryId: String,
            @Json(name = "label") val label: String,
            @Json(name = "answer") val answer: List<String>?,
            @Json(name = "possibleValues") val possibleValues: List<PossibleValueDto>
        ) : QuestionDto() {

            override fun toDomain(): OnboardingQuestion.Question {
                // The type, key and onboardingType handling matches the other shapes. Only the
                // possibleValues mapping differs from SingleSelect.
                return OnboardingQuestion.Question.MultipleSelect(
                    type = type,
                    // Keys that are not recognized are kept as QuestionKey.Unknown
                    key = when (key) {
                        // Adding a new QuestionKey needs a matching branch here and in the other
                        // three copies of this when.
                        QuestionKey.Persons.value -> QuestionKey.Persons
                        QuestionKey.HouseType.value -> QuestionKey.HouseType
                        QuestionKey.LivingArea.value -> QuestionKey.LivingArea
                        QuestionKey.HeatingTypePrimary.value -> QuestionKey.HeatingTypePrimary
                        QuestionKey.ElectricCars.value -> QuestionKey.ElectricCars
                        else -> QuestionKey.Unknown(key)
                    },
                    title = title,
                    onboardingType = OnboardingType.getOnboardingType(onboardingType),
                    categoryId = categoryId,
                    label = label,
                    answer = answer,
                    possibleValues = possibleValues.map { PossibleValue(it.name, it.value) }
                )
            }
        }

        /**
         * The answer is a nullable Int. limits is a required nested object, so a question missing
         * it fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class SingleNumeric(
            @Json(name = "type") val type: String,
            @Json(name = "key") val key: String,
            @Json(name = "title") val title: String,
            @Json(name = "onboardingType") val onboardingType: String,
            @Json(name = "categoryId") val categoryId: String,
            @Json(name = "label") val label: String,
            @Json(name = "answer") val answer: Int?,
            @Json(name = "limits") val limits: LimitDto,
        ) : QuestionDto() {
            override fun toDomain(): OnboardingQuestion.Question.SingleNumeric {
                // Unlike the other shapes, this one has no possibleValues. Its range comes from
                // limits instead.
                return OnboardingQuestion.Question.SingleNumeric(
                    type = type,
                    // Keys that are not recognized are kept as QuestionKey.Unknown
                    key = when (key) {
                        QuestionKey.Persons.value -> QuestionKey.Persons
                        QuestionKey.HouseType.value -> QuestionKey.HouseType
                        QuestionKey.LivingArea.value -> QuestionKey.LivingArea
                        QuestionKey.HeatingTypePrimary.value -> QuestionKey.HeatingTypePrimary
                        QuestionKey.ElectricCars.value -> QuestionKey.ElectricCars
                        else -> QuestionKey.Unknown(key)
                    },
                    title = title,
                    onboardingType = OnboardingType.getOnboardingType(onboardingType),
                    categoryId = categoryId,
                    label = label,
                    answer = answer,
                    limit = Limit(min = limits.min, max = limits.max, step = limits.step)
                )
            }
        }

        /**
         * Has the same fields as MultipleSelect, except that answer is at most one String.
         */
        @JsonClass(generateAdapter = true)
        data class SingleSelect(
            @Json(name = "type") val type: String,
            @Json(name = "key") val key: String,
            @Json(name = "title") val title: String,
            @Json(name = "onboardingType") val onboardingType: String,
            @Json(name = "categoryId") val categoryId: String,
            @Json(name = "label") val label: String,
            @Json(name = "answer") val answer: String?,
            @Json(name = "possibleValues") val possibleValues: List<PossibleValueDto>
        ) : QuestionDto() {
            override fun toDomain(): OnboardingQuestion.Question {
                // The answer passes through unchanged, so null stays null in the domain object.
                return OnboardingQuestion.Question.SingleSelect(
                    type = type,
                    // Keys that are not recognized are kept as QuestionKey.Unknown
                    key = when (key) {
                        QuestionKey.Persons.value -> QuestionKey.Persons
                        QuestionKey.HouseType.value -> QuestionKey.HouseType
                        QuestionKey.LivingArea.value -> QuestionKey.LivingArea
                        QuestionKey.HeatingTypePrimary.value -> QuestionKey.HeatingTypePrimary
                        QuestionKey.ElectricCars.value -> QuestionKey.ElectricCars
                        else -> QuestionKey.Unknown(key)
                    },
                    title = title,
                    onboardingType = OnboardingType.getOnboardingType(onboardingType),
                    categoryId = categoryId,
                    label = label,
                    answer = answer,
                    possibleValues = possibleValues.map { PossibleValue(it.name, it.value) }
                )
            }
        }
    }
}
