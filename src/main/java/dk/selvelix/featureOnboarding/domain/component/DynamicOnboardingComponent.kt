/*
 * Loads onboarding questions from the data source into the shared OnboardingSettings state and
 * sends the user's answers back. startOnboarding reuses questions already held in state before
 * fetching. submitAnswers turns every held question into answer DTOs and sends them with the
 * location id from ProfileStorage. It raises Confirm only after that send succeeds. Exceptions are
 * reported to CrashLogger and returned as Result.failure rather than thrown.
 */
package dk.selvelix.featureOnboarding.domain.component

import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingAnswerMapper
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto
import app.contracts.OnboardingDataSource
import app.contracts.OnboardingRepository
import app.contracts.OnboardingSettings
import onboarding.Confirm
import onboarding.QuestionsLoaded
import kotlinx.coroutines.flow.first
import logging.CrashLogger
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage

class DynamicOnboardingComponent(
    private val repository: OnboardingDataSource,
    override val state: OnboardingSettings,
    private val settings: ProfileStorage
) : OnboardingRepository {

    override suspend fun fetchOnboardingQuestions(): Result<Unit> {
        return runCatching {
            val response = repository.fetchDynamicOnboardingQuestions()
            val questions = mutableListOf<OnboardingQuestion>()
            // Each response item becomes one OnboardingQuestion, with its initial answer derived
            // by OnboardingAnswerMapper.
            response.forEach { questions.add(OnboardingQuestion(it, OnboardingAnswerMapper.toAnswer(it))) }
            state.onEvent(QuestionsLoaded(questions))
        }
            .onFailure { CrashLogger.report(it) }
    }

    override suspend fun startOnboarding() : Result<Unit> {
        // A non-empty question list is re-emitted without a network call, so only an empty list
        // triggers a fetch.
        if (state.state.questions.isNotEmpty()) {
            state.onEvent(QuestionsLoaded(state.state.questions))
            return Result.success(Unit)
        }
        return fetchOnboardingQuestions()
    }

    override suspend fun submitAnswers(): Result<Unit> {
        // The Result from the data source's submitAnswers becomes enqueued. runCatching only
        // catches thrown exceptions, so a failure Result from the send passes through as enqueued.
        val enqueued = runCatching {
            val answersDto = arrayListOf<OnboardingAnswerDto>()
            state.state.questions.forEach { addAnswer(it.question, it.answer, answersDto) }
            sendConfirmedAnswers(answersDto)
        }
            .onFailure { CrashLogger.report(it) }
            .getOrElse { return Result.failure(it) }

        runCatching {
            // An exception thrown by onEvent is returned as failure even though the answers were
            // already sent.
            if (enqueued.isSuccess) state.onEvent(Confirm)
        }
            .onFailure {
                CrashLogger.report(it)
                return Result.failure(it)
            }
        return enqueued
    }

    suspend fun sendConfirmedAnswers(answers: ArrayList<OnboardingAnswerDto>): Result<Unit> {
        // Takes the first emitted profile value and suspends until storage emits one.
        val locationID = settings.observe().first().locationId

        return repository.submitAnswers(locationID, ConfirmedAnswers(answers))
    }

    override suspend fun submitChangedAnswer(question: OnboardingQuestion): Result<Unit> {
        return runCatching {
            val answersDto = arrayListOf<OnboardingAnswerDto>()
            addAnswer(question.question, question.answer, answersDto)
            // Sends only the one changed question and raises no Confirm event.
            sendConfirmedAnswers(answersDto)
        }
            .onFailure { CrashLogger.report(it) }
            .getOrElse { Result.failure(it) }
    }

    /**
     * Casts the question to the subtype matching the answer's type. A mismatch throws
     * ClassCastException, which the callers' runCatching turns into a failure. A null answer, or
     * any other answer type, adds nothing.
     */
    private fun addAnswer(question: OnboardingQuestion.Question, answer: Answer?, answersDto: ArrayList<OnboardingAnswerDto>) {
        if (answer is Answer.Multiple) {
            question as OnboardingQuestion.Question.MultipleSelect

            answersDto.add(
                OnboardingAnswerDto.StringArrayAnswer(
                    questionCategory = question.categoryId,
                    questionKey = question.key.value,
                    answerValue = answer.value
                )
            )
        } else if (answer is Answer.MultipleNumeric) {
            // Adds one NumericAnswer per pair, with the category taken from possibleValues at the
            // same index and the key taken from the pair. Two pairs use possibleValues[0] and [1];
            // more pairs than possible values throws IndexOutOfBoundsException.
            answer.value.forEachIndexed { index, pair ->
                question as OnboardingQuestion.Question.MultipleNumeric
                val possibleValue = question.possibleValues[index]
                val categoryId = possibleValue.categoryId

                answersDto.add(
                    OnboardingAnswerDto.NumericAnswer(
                        questionCategory = categoryId,
                        questionKey = (pair as Pair<*, *>).first as String,
                        answerValue = pair.second as Int
                    )
                )
            }
        } else if(answer is Answer.Number) {
            question as OnboardingQuestion.Question.SingleNumeric

            answersDto.add(
                OnboardingAnswerDto.NumericAnswer(
                    questionCategory = question.categoryId,
                    questionKey = question.key.value,
                    answerValue = answer.value
                )
            )
        } else if(answer is Answer.Text) {
            // A Text answer is sent as a StringAnswer and is only valid for a SingleSelect
            // question.
            question as OnboardingQuestion.Question.SingleSelect

            answersDto.add(
                OnboardingAnswerDto.StringAnswer(
                    questionCategory = question.categoryId,
                    questionKey = question.key.value,
                    answerValue = answer.value
                )
            )
        }
    }
}
