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
import events.ScopesHelper
import kotlinx.coroutines.flow.first
import location.LocationModel
import logging.CrashReporter
import onboarding.Congratulations
import onboarding.LocationSelected
import onboarding.LocationSelection
import onboarding.NoLocationSelected
import onboarding.OnboardingState
import onboarding.QuestionsFetched
import onboarding.StateToError
import onboarding.StateToLoading
import onboarding.StateToSuccess
import onboarding2.OverviewViewModel2

class OnboardingComponent(
    private val onboardingRepository: OnboardingDataSource,
    private val settingsRepository: FeatureFlagProvider,
    private val output: Contract,
) : Marker {

    suspend fun getLocations(preSelectedLocationId: String?) {
        // Cached locations are used when present; otherwise they are fetched
        val cachedLocations = (settingsRepository as SettingsRepository).userSession.current
        val locations = cachedLocations?.locations

        if (locations != null && locations.isNotEmpty()) {
            if (preSelectedLocationId != null && locations.any { it.id == preSelectedLocationId }) {
                showLocations(
                    preSelectedLocationId = preSelectedLocationId,
                    locations = locations,
                )
            } else {
                val autoSelectedLocationId =
                    if (locations.size == 1) locations.first().id else null
                showLocations(
                    preSelectedLocationId = autoSelectedLocationId,
                    locations = locations,
                )
            }
        } else {
            (output as OverviewViewModel2).onEvent(StateToLoading)

            (onboardingRepository as OnboardingRepository).fetchLocations().fold(
                onSuccess = { response ->
                    val autoSelectedLocationId =
                        if (response.locations.size == 1) response.locations.first().id else null
                    showLocations(
                        preSelectedLocationId = autoSelectedLocationId,
                        locations = response.locations,
                    )
                },
                onFailure = { error -> (output as OverviewViewModel2).onEvent(StateToError(error)) },
            )
        }
    }

    suspend fun getQuestions(selectedLocationId: String): Result<Boolean> {
        val questions = (onboardingRepository as OnboardingRepository).fetchQuestions(selectedLocationId).getOrElse {
            return Result.failure(IllegalStateException("Failed to fetch onboarding questions"))
        }

        (output as OverviewViewModel2).onEvent(
                            QuestionsFetched(
                                questions.map {
                                    OnboardingQuestion(
                                        question = it,
                                        answer = null,
                                    )
                                },
                            ),
                        )
        return Result.success(true)
    }

    suspend fun submitAnswers(state: OnboardingState): Result<Unit> {
        (output as OverviewViewModel2).onEvent(StateToLoading)
        val locationId = if (!state.selectedLocationId.isNullOrEmpty()) {
            state.selectedLocationId
        } else if (state.locations.size == 1) {
            state.locations.first().id
        } else {
            val exception = IllegalStateException("Selected location is not found in the end of the onboarding flow")
            CrashReporter.recordError()
            (output as OverviewViewModel2).onEvent(StateToError(exception))
            return Result.failure(exception)
        }

        (settingsRepository as SettingsRepository).updateSetting(locationId)

        val answersDto = state.questions.mapNotNull { questionAnswer ->
            when (val answer = questionAnswer.answer) {
                is Answer.Number -> OnboardingAnswerDto.NumericAnswer(
                    categoryId = (questionAnswer.question as OnboardingQuestion.Question.SingleNumeric).categoryId,
                    questionId = questionAnswer.question.key.value,
                    value = answer.value,
                )
                is Answer.Text -> {
                    val selectedValue = (questionAnswer.question as? OnboardingQuestion.Question.SingleSelect)
                        ?.possibleValues?.firstOrNull { it.name == answer.value }

                    OnboardingAnswerDto.StringAnswer(
                        categoryId = (questionAnswer.question as? OnboardingQuestion.Question.SingleSelect)?.categoryId ?: (questionAnswer.question as? OnboardingQuestion.Question.MultipleSelect)?.categoryId ?: "",
                        questionId = questionAnswer.question.key.value,
                        value = selectedValue?.value ?: answer.value,
                    )
                }
                else -> null
            }
        }

        val answerDto = ConfirmedAnswers(
            answers = answersDto,
        )

        return (onboardingRepository as OnboardingRepository)
            .submitAnswers(locationId, answerDto)
            .fold(
                onSuccess = {
                    CrashReporter.log()
                    (output as OverviewViewModel2).onEvent(
                            StateToSuccess(
                                state.copy(
                                    currentStep = Congratulations,
                                )))
                    Result.success(Unit)
                },
                onFailure = { error ->
                    (output as OverviewViewModel2).onEvent(StateToError(error))
                    Result.failure(error)
                },
            )
    }

    suspend fun submitEditedAnswer(editedQuestion: OnboardingQuestion): Result<Unit> {
        return try {
            val answerDto = ArrayList<OnboardingAnswerDto>()
            toAnswerDto(editedQuestion.question, editedQuestion.answer, answerDto)
            submitEditedAnswers(answerDto)
        } catch (e: Throwable) {
            CrashReporter.recordError()
            Result.failure(e)
        }
    }

    suspend fun submitEditedAnswers(answers: ArrayList<OnboardingAnswerDto>): Result<Unit> {
        val locationId = (settingsRepository as SettingsRepository).coreStorage.observeSettings().first().locationId

        val answerDto = ConfirmedAnswers(
            answers = answers,
        )
        return (onboardingRepository as OnboardingRepository).submitAnswers(locationId, answerDto)
            .fold(
                onSuccess = { Result.success(Unit) },
                onFailure = { Result.failure(Throwable()) },
            )
    }

    suspend fun handleEvent(event: ScopesHelper) {
        if (event is LocationSelection) {
            handleLocationSelection(event)
        } else {
            (output as OverviewViewModel2).onEvent(event)
        }
    }

    suspend fun handleLocationSelection(event: LocationSelection) {
        (settingsRepository as SettingsRepository).updateSetting(event.location.id)
        (output as OverviewViewModel2).onEvent(event)
    }

    fun getStateFlow() = (output as OverviewViewModel2).events

    fun showLocations(
        preSelectedLocationId: String?,
        locations: List<LocationModel>,
    ) {
        val step = if (locations.size > 1 && preSelectedLocationId.isNullOrBlank()) {
            NoLocationSelected
        } else {
            LocationSelected(id = preSelectedLocationId!!)
        }

        (output as OverviewViewModel2).onEvent(
            StateToSuccess(
                                    OnboardingState(
                        selectedLocationId = preSelectedLocationId,
                        locations = locations,
                        questions = emptyList(),
                        currentStep = step,
                    )))
    }

    companion object {
        fun toAnswerDto(
            question: OnboardingQuestion.Question,
            answer: Answer?,
            answersDto: ArrayList<OnboardingAnswerDto>,
        ) {
            when (answer) {
                is Answer.Number -> answersDto.add(
                    OnboardingAnswerDto.NumericAnswer(
                        categoryId = (question as OnboardingQuestion.Question.SingleNumeric).categoryId,
                        questionId = question.key.value,
                        value = answer.value,
                    ),
                )
                is Answer.Text -> {
                    answersDto.add(
                        OnboardingAnswerDto.StringAnswer(
                            categoryId = (question as OnboardingQuestion.Question.SingleSelect).categoryId,
                            questionId = question.key.value,
                            value = answer.value,
                        ),
                    )
                }
                else -> {}
            }
        }
    }
}
