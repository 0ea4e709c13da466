package dk.selvelix.featureOnboarding.data.repository

import api.OnboardingApi
import app.contracts.OnboardingDataSource
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.HomeProfileResponse
import location.LocationModel
import logging.CrashLogger
import model.OnboardingQuestion
import onboarding.Locations
import store.SettingsFlow

class OnboardingRepository(
    private val remoteApi: OnboardingApi,
    private val userStorage: ProfileStorage,
    private val profileStorage: SettingsFlow,
) : OnboardingDataSource {
    override suspend fun fetchDynamicOnboardingQuestions(): List<OnboardingQuestion> {
        val settings = remoteApi.fetchDynamicOnboardingQuestions(userStorage.value.userId)
        return settings.toDomain().questions
    }

    override suspend fun fetchLocations(): Result<Locations> {
        return runCatching {
            val locationsResponse = remoteApi.fetchLocations()
            return Result.success(
                Locations(
                    locations = locationsResponse.locations.map {
                        LocationModel(
                            id = it.id,
                            address = it.address,
                            onboardingProgress = it.onboardingProgress,
                        )
                    }
                )
            )
        }.fold(
            onSuccess = { it },
            onFailure = {
                CrashLogger.report(it)
                Result.failure(it)
            },
        )
    }

    override suspend fun fetchQuestions(locationId: String): Result<List<OnboardingQuestion>> {
        return runCatching {
            val settings = remoteApi.fetchQuestions(locationId).toDomain()
            return Result.success(settings.questions)
        }.fold(
            onSuccess = { it },
            onFailure = {
                CrashLogger.report(it)
                Result.failure(it)
            },
        )
    }

    override suspend fun submitAnswers(
        locationId: String,
        answerBody: ConfirmedAnswers
    ): Result<Unit> {
        return runCatching {
            with(remoteApi.submitAnswers(locationId, answerBody)) {
                if (isSuccessful) {
                    (body as HomeProfileResponse?)?.let {
                        updateLocationAmount(locationId, it.onboardingProgress)
                    }
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable(error?.message()))
                }
            }
        }.fold(
            onSuccess = { it },
            onFailure = {
                CrashLogger.report(it)
                Result.failure(it)
            },
        )
    }

    suspend fun updateLocationAmount(locationId: String, onboardingProgress: Int) {
        profileStorage.settings?.let { settings ->
            val new = settings.locations.map {
                if (it.id == locationId) {
                    it.copy(onboardingProgress = onboardingProgress)
                } else {
                    it
                }
            }
            profileStorage.update(settings.copy(locations = new))
        }
    }
}
