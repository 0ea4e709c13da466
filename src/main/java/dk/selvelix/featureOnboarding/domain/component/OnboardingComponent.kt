/*
 * Drives the onboarding flow by turning repository results into events for the onboarding view
 * model, which `output` is cast to on every call. `getLocations` and `showLocations` emit the
 * starting state with a chosen step. `getQuestions` adds the fetched questions, and
 * `submitAnswers` converts the answered questions to DTOs and sends them. Location ids chosen here
 * are saved through the settings repository before the answers are sent or the selection event is
 * forwarded. Edited answers reuse the location id held in user storage.
 */
package dk.selvelix.featureOnboarding.domain.component

import app.contracts.Contract
import app.contracts.Marker
import app.contracts.OnboardingDataSource
import app.result.FeatureFlagProvider
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOnboarding.data.repository.OnboardingRepository
import dk.selvelix.sharedEntities.domain.onboarding.Answer
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.OnboardingAnswerDto
import onboarding.InitialOnboardingEvent as ScopesHelper
import app.settings.Settings
import kotlinx.coroutines.flow.first
import location.LocationModel
import logging.CrashReporter
import onboarding.Congratulations
import onboarding.LocationStep as LocationSelected
import onboarding.LocationSelection
import onboarding.Intro as NoLocationSelected
import onboarding.OnboardingState
import onboarding.QuestionsFetched
import onboarding.StateToError
import onboarding.StateToLoading
import onboarding.StateToSuccess
import onboarding2.OverviewViewModel2

/**
 * All three constructor dependencies are interface-typed but are cast to concrete classes at each
 * use, so other implementations throw ClassCastException.
 */
class OnboardingComponent(
    private val onboardingRepository: OnboardingDataSource,
    val settingsRepository: FeatureFlagProvider,
    val output: Contract,
) : Marker {

    suspend fun getLocations(preSelectedLocationId: String?) {
        // Cached locations are used when present; otherwise they are fetched
        val cachedLocations = (onboardingRepository as OnboardingRepository).profileStorage.value as Settings?
        val locations = cachedLocations?.locations as List<LocationModel>?

        if (locations != null && locations.isNotEmpty()) {
            // A preselected id is kept only if it matches a cached location. An unknown id falls
            // through to the single-location auto-selection below.
            if (preSelectedLocationId != null && locations.any { it.id == preSelectedLocationId }) {
                showLocations(
                    preSelectedLocationId = preSelectedLocationId,
                    locations = locations,
                )
            } else {
                // With exactly one location it is chosen automatically. With several, the id is
                // null and `showLocations` picks `NoLocationSelected`.
                val autoSelectedLocationId =
                    if (locations.size == 1) locations.first().id else null
                showLocations(
                    preSelectedLocationId = autoSelectedLocationId,
                    locations = locations,
                )
            }
        } else {
            (output as OverviewViewModel2).onEvent(StateToLoading.INSTANCE)

            (onboardingRepository as OnboardingRepository).fetchLocations().fold(
                onSuccess = { response ->
                    val autoSelectedLocationId =
                        if (response.locations.size == 1) (response.locations.first() as LocationModel).id else null
                    showLocations(
                        preSelectedLocationId = autoSelectedLocationId,
                        locations = response.locations as List<LocationModel>,
                    )
                },
                onFailure = { error -> (output as OverviewViewModel2).onEvent(StateToError(error)) },
            )
        }
    }

    /**
     * On success this always returns true. On failure the repository's error is replaced by a
     * generic IllegalStateException, and no error event is sent to `output`.
     */
    suspend fun getQuestions(selectedLocationId: String): Result<Boolean> {
        val questions = (onboardingRepository as OnboardingRepository).fetchQuestions(selectedLocationId).getOrElse {
            return Result.failure(IllegalStateException("Failed to fetch onboarding questions"))
        }

        (output as OverviewViewModel2).onEvent(
                            QuestionsFetched(
                                ArrayList(questions.map {
                                    // Every fetched question starts unanswered, so `submitAnswers`
                                    // skips it until an answer is set.
                                    OnboardingQuestion(
                                        question = it,
                                        answer = null,
                                    )
                                }),
                            ),
                        )
        return Result.success(true)
    }

    /**
     * A loading event is emitted first. Each return path then emits either an error or a success
     * event.
     */
    suspend fun submitAnswers(state: OnboardingState): Result<Unit> {
        (output as OverviewViewModel2).onEvent(StateToLoading.INSTANCE)
        // The location is chosen in order: the selected id if it is non-empty, else the only
        // location, else failure. For example, an empty selection with one location "x" resolves
        // to "x".
        val locationId = if (!state.selectedLocationId.isNullOrEmpty()) {
            state.selectedLocationId
        } else if (state.locations.size == 1) {
            (state.locations.first() as LocationModel).id
        } else {
            // The failure is logged and shown to the user before returning, so callers need not
            // emit an error themselves.
            val exception = IllegalStateException("Selected location is not found in the end of the onboarding flow")
            CrashReporter.logError(exception)
            (output as OverviewViewModel2).onEvent(StateToError(exception))
            return Result.failure(exception)
        }

        (settingsRepository as SettingsRepository).updateSetting(locationId)

        // Questions with no answer, or with an answer type other than Number or Text, are dropped.
        // A Number answer on a question that is not SingleNumeric throws ClassCastException.
        val answersDto = (state.questions as List<OnboardingQuestion>).mapNotNull { questionAnswer ->
            when (val answer = questionAnswer.answer) {
                is Answer.Number -> OnboardingAnswerDto.NumericAnswer(
                    questionCategory = (questionAnswer.question as OnboardingQuestion.Question.SingleNumeric).categoryId,
                    questionKey = questionAnswer.question.key.value,
                    answerValue = answer.value,
                )
                is Answer.Text -> {
                    // For a SingleSelect question, the text answer is matched against option
                    // names. The matching option's `value` is sent instead of the displayed name.
                    val selectedValue = (questionAnswer.question as? OnboardingQuestion.Question.SingleSelect)
                        ?.possibleValues?.firstOrNull { it.name == answer.value }

                    // The category is taken from SingleSelect, else MultipleSelect, else an empty
                    // string. The answer falls back to the raw text when no option name matched.
                    OnboardingAnswerDto.StringAnswer(
                        questionCategory = (questionAnswer.question as? OnboardingQuestion.Question.SingleSelect)?.categoryId ?: (questionAnswer.question as? OnboardingQuestion.Question.MultipleSelect)?.categoryId ?: "",
                        questionKey = questionAnswer.question.key.value,
                        answerValue = selectedValue?.value ?: answer.value,
                    )
                }
                else -> null
            }
        }

        val answerDto = ConfirmedAnswers(
            answers = answersDto,
        )

        // The location setting above is saved before this call, so it stays saved even if the
        // submission fails.
        return (onboardingRepository as OnboardingRepository)
            .submitAnswers(locationId, answerDto)
            .fold(
                onSuccess = {
                    CrashReporter.logDebug("Onboarding answers submitted")
                    (output as OverviewViewModel2).onEvent(
                            StateToSuccess(
                                OnboardingState(
                                    state.selectedLocationId, state.locations, state.questions, Congratulations.INSTANCE, null, false,
                                )))
                    Result.success(Unit)
                },
                onFailure = { error ->
                    (output as OverviewViewModel2).onEvent(StateToError(error))
                    Result.failure(error)
                },
            )
    }

    /**
     * Wraps one edited question into a one-item list. The catch turns exceptions thrown by the
     * casts in `toAnswerDto`, or by the storage read, into a logged failure.
     */
    suspend fun submitEditedAnswer(editedQuestion: OnboardingQuestion): Result<Unit> {
        return try {
            val answerDto = ArrayList<OnboardingAnswerDto>()
            // Unlike `submitAnswers`, text answers are sent as-is, with no option-name lookup. A
            // Text answer on a question that is not SingleSelect throws here.
            toAnswerDto(editedQuestion.question, editedQuestion.answer, answerDto)
            submitEditedAnswers(answerDto)
        } catch (e: Throwable) {
            CrashReporter.logError(e)
            Result.failure(e)
        }
    }

    /**
     * Emits no events, so the UI gets no loading or error state from this call.
     */
    suspend fun submitEditedAnswers(answers: ArrayList<OnboardingAnswerDto>): Result<Unit> {
        // `first()` suspends until user storage emits, then uses that snapshot's location id.
        val locationId = (onboardingRepository as OnboardingRepository).userStorage.observe().first().locationId

        val answerDto = ConfirmedAnswers(
            answers = answers,
        )
        // On failure the caller receives a new Throwable without a message, not the repository's
        // error.
        return (onboardingRepository as OnboardingRepository).submitAnswers(locationId, answerDto)
            .fold(
                onSuccess = { Result.success(Unit) },
                onFailure = { Result.failure(Throwable()) },
            )
    }

    /**
     * Location selections are intercepted so the choice is persisted. All other events go straight
     * to `output`.
     */
    suspend fun handleEvent(event: ScopesHelper) {
        if (event is LocationSelection) {
            handleLocationSelection(event)
        } else {
            (output as OverviewViewModel2).onEvent(event)
        }
    }

    /**
     * The setting is updated before the event is forwarded, so observers of `output` see the saved
     * location.
     */
    suspend fun handleLocationSelection(event: LocationSelection) {
        (settingsRepository as SettingsRepository).updateSetting(event.location.id)
        (output as OverviewViewModel2).onEvent(event)
    }

    /**
     * Exposes the events stream of the same view model that receives every event sent from this
     * class.
     */
    fun getStateFlow() = (output as OverviewViewModel2).events

    /**
     * Emits a success state with no questions yet. The given id is stored as the selection even
     * when the step shows no location chosen.
     */
    fun showLocations(
        preSelectedLocationId: String?,
        locations: List<LocationModel>,
    ) {
        // A null id always gives `NoLocationSelected`. A blank id does so only when there are
        // several locations. Examples: ("a", two locations) gives LocationSelected("a"), and
        // (null, one location) gives NoLocationSelected.
        val step = if ((locations.size > 1 && preSelectedLocationId.isNullOrBlank()) || preSelectedLocationId == null) {
            NoLocationSelected
        } else {
            LocationSelected(id = preSelectedLocationId!!)
        }

        (output as OverviewViewModel2).onEvent(
            StateToSuccess(
                                    OnboardingState(
                        preSelectedLocationId,
                        locations,
                        emptyList<OnboardingQuestion>(),
                        step,
                        null, false,
                    )))
    }

    /**
     * Shared answer conversion that does not depend on instance state.
     */
    companion object {
        /**
         * Appends at most one DTO to the caller's list. A null answer, or an unmatched answer
         * type, adds nothing.
         */
        fun toAnswerDto(
            question: OnboardingQuestion.Question,
            answer: Answer?,
            answersDto: ArrayList<OnboardingAnswerDto>,
        ) {
            // Each branch hard-casts the question to the type it expects: SingleNumeric for
            // numbers and SingleSelect for text.
            when (answer) {
                is Answer.Number -> answersDto.add(
                    OnboardingAnswerDto.NumericAnswer(
                        questionCategory = (question as OnboardingQuestion.Question.SingleNumeric).categoryId,
                        questionKey = question.key.value,
                        answerValue = answer.value,
                    ),
                )
                is Answer.Text -> {
                    answersDto.add(
                        OnboardingAnswerDto.StringAnswer(
                            questionCategory = (question as OnboardingQuestion.Question.SingleSelect).categoryId,
                            questionKey = question.key.value,
                            answerValue = answer.value,
                        ),
                    )
                }
                else -> {}
            }
        }
    }
}
