/*
 * Wraps OnboardingApi calls to fetch questions and locations and to submit answers, turning
 * responses into domain or LocationModel values. Most calls run inside runCatching, which sends
 * thrown errors to CrashLogger and returns them as Result.failure. After a successful submission,
 * the returned progress is written into the Settings held by profileStorage.
 */
package dk.selvelix.featureOnboarding.data.repository

import api.OnboardingApi
import app.contracts.OnboardingDataSource
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.sharedEntities.dto.onboarding.ConfirmedAnswers
import dk.selvelix.sharedEntities.dto.onboarding.HomeProfileResponse
import location.LocationModel
import logging.CrashLogger
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import onboarding.Locations
import app.settings.Settings
import overview.module.ModuleStatusReceiver

class OnboardingRepository(
    private val remoteApi: OnboardingApi,
    val userStorage: ProfileStorage,
    val profileStorage: ModuleStatusReceiver,
) : OnboardingDataSource {
    override suspend fun fetchDynamicOnboardingQuestions(): List<OnboardingQuestion.Question> {
        // The locationId comes from userStorage. Unlike the other fetches, nothing here catches
        // errors, so a failed request throws to the caller.
        val settings = remoteApi.fetchDynamicOnboardingQuestions(userStorage.value.locationId)
        return settings.toDomain().questions as List<OnboardingQuestion.Question>
    }

    override suspend fun fetchLocations(): Result<Locations> {
        return runCatching {
            val locationsResponse = remoteApi.fetchLocations()
            // runCatching is inline, so this return leaves fetchLocations at once, and the fold
            // below only ever handles failures.
            return Result.success(
                Locations(
                    ArrayList(locationsResponse.locations.map {
                        LocationModel(
                            id = it.id,
                            address = it.address,
                            onboardingProgress = it.onboardingProgress,
                        )
                    })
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

    override suspend fun fetchQuestions(locationId: String): Result<List<OnboardingQuestion.Question>> {
        return runCatching {
            val settings = remoteApi.fetchQuestions(locationId).toDomain()
            return Result.success(settings.questions as List<OnboardingQuestion.Question>)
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
            // An unsuccessful response becomes a failure Result without throwing, so it passes
            // through fold's onSuccess and is not reported to CrashLogger.
            with(remoteApi.submitAnswers(locationId, answerBody)) {
                if (isSuccessful) {
                    (body() as HomeProfileResponse?)?.let {
                        // Local progress changes only when the response has a body.
                        updateLocationAmount(locationId, it.onboardingProgress)
                    }
                    Result.success(Unit)
                } else {
                    Result.failure(Throwable(message()))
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

    /**
     * Sets onboardingProgress on every stored location whose id matches and keeps the rest. If no
     * Settings is stored, nothing is written. For example, a(1), b(2) with id b and progress 5
     * become a(1), b(5).
     */
    suspend fun updateLocationAmount(locationId: String, onboardingProgress: Int) {
        (profileStorage.value as Settings?)?.let { settings ->
            val new = (settings.locations as List<LocationModel>).map {
                if (it.id == locationId) {
                    it.copy(onboardingProgress = onboardingProgress)
                } else {
                    it
                }
            }
            profileStorage.set(Settings(ArrayList(new)))
        }
    }
}
