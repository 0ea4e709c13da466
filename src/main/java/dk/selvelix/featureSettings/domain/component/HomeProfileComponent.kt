/*
 * Turns the onboarding questionnaire loaded through SettingsRepository into profile items split
 * into completed and incompleted lists. fetchHomeProfile first fetches the questions, caches them
 * in questions and passes the onboarding progress back to the repository. It then walks every
 * question, applying a per-type rule inline or through the two companion helpers to decide which
 * list each ProfileItem joins. An exception in either phase is reported to CrashLogger and
 * returned as a failed Result instead of being thrown.
 */
package dk.selvelix.featureSettings.domain.component

import app.ui.tag.HomeProfileApi
import app.ui.tag.SettingsRepository
import logging.CrashLogger
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import model.ProfileItem
import model.ProfileSections

/**
 * Fetches page data documents and returns relevant data for the settings page
 */
internal class HomeProfileComponent(
    private val repository: SettingsRepository,
) : HomeProfileApi {
    /**
     * Replaced on each fetch; if fetchQuestions throws, the list from the previous call stays.
     */
    override var questions = listOf<OnboardingQuestion.Question>()

    /**
     * returns the onboarding answers split into completed and incompleted sections
     */
    override suspend fun fetchHomeProfile(): Result<ProfileSections> {
        // on new data fetched update state
        try {
            val onboarding = repository.fetchQuestions()
            questions = onboarding.questions as List<OnboardingQuestion.Question>
            // Runs after questions is replaced, so a failure here keeps the new questions cached
            // while still returning a failure.
            repository.updateSelection(onboarding.onboardingProgress)
        } catch (f: Throwable) {
            CrashLogger.report(f)
            return Result.failure(f)
        }
        return try {
            val completedSection = mutableListOf<ProfileItem>()
            val incompletedSection = mutableListOf<ProfileItem>()
            // Both lists keep question order; a MultipleNumeric question can add several items,
            // possibly to both lists.
            questions.forEach { question ->
                when (question) {
                    is OnboardingQuestion.Question.MultipleNumeric ->
                        question.addMultipleNumericAnswers(completedSection, incompletedSection)

                    is OnboardingQuestion.Question.MultipleSelect -> {
                        // The shown answer is the selection count, not the selections: a null
                        // answer gives "0" and goes to incompleted, while two selections give "2"
                        // and go to completed.
                        val selectedCount = question.answer?.size ?: 0
                        val item =
                            ProfileItem(
                                key = question.key,
                                label = question.label,
                                answer = selectedCount.toString(),
                                type = question.onboardingType,
                                valueType = question.type,
                            )
                        if (selectedCount > 0) {
                            completedSection.add(item)
                        } else {
                            incompletedSection.add(item)
                        }
                    }

                    is OnboardingQuestion.Question.SingleNumeric -> {
                        val answer = question.answer
                        val item =
                            ProfileItem(
                                key = question.key,
                                label = question.label,
                                answer = answer?.toString(),
                                type = question.onboardingType,
                                valueType = question.type,
                            )
                        // Zero counts as unanswered, so an answer of 0 shows "0" but is still
                        // listed as incompleted.
                        if (answer == null || answer == 0) {
                            incompletedSection.add(item)
                        } else {
                            completedSection.add(item)
                        }
                    }

                    is OnboardingQuestion.Question.SingleSelect ->
                        question.addSingleSelectAnswer(completedSection, incompletedSection)
                }
            }
            Result.success(
                ProfileSections(
                    completed = completedSection,
                    incompleted = incompletedSection,
                ),
            )
        } catch (f: Throwable) {
            // This try covers only the sorting pass, since fetch errors already returned above.
            CrashLogger.report(f)
            return Result.failure(f)
        }
    }

    companion object {
        /** For single select questions; a missing or blank answer counts as not answered. */
        private fun OnboardingQuestion.Question.SingleSelect.addSingleSelectAnswer(
            completedSection: MutableList<ProfileItem>,
            incompletedSection: MutableList<ProfileItem>,
        ) {
            // Copied into a local so the null check below can smart-cast it and the lookup and the
            // check see the same value. The displayed answer is the name of the possible value
            // whose value equals the answer. A non-blank answer with no matching value still
            // counts as completed, with a null displayed answer.
            val answerValue = answer
            val item =
                ProfileItem(
                    key = key,
                    label = label,
                    answer = possibleValues.find { it.value == answerValue }?.name,
                    type = onboardingType,
                    valueType = type,
                )
            // A blank answer such as "  " is treated like a missing one.
            if (answerValue == null || answerValue.isBlank()) {
                incompletedSection.add(item)
            } else {
                completedSection.add(item)
            }
        }

        /** For multiple numeric questions where each possible value is its own answerable row. */
        private fun OnboardingQuestion.Question.MultipleNumeric.addMultipleNumericAnswers(
            completedSection: MutableList<ProfileItem>,
            incompletedSection: MutableList<ProfileItem>,
        ) {
            // Each possible value becomes its own item, sharing the question key but using the
            // value's label. A question with three values therefore adds three items.
            possibleValues.forEach { possible ->
                val answerValue = possible.answer
                val item =
                    ProfileItem(
                        key = key,
                        label = possible.label,
                        answer = answerValue?.toString(),
                        type = onboardingType,
                        valueType = type,
                    )
                // Same rule as SingleNumeric: null or 0 means unanswered.
                if (answerValue == null || answerValue == 0) {
                    incompletedSection.add(item)
                } else {
                    completedSection.add(item)
                }
            }
        }
    }
}
