/*
 * Turns settings and account calls on SettingsApi into result values and keeps local state in step
 * with them. deleteUser returns a Kotlin Result, while fetchSettings and getSettingsFromBackend
 * return Result2 as Success or Failure. fetchSettings delegates to getSettingsFromBackend, and
 * only a Success result is pushed into userSession. updateSetting works only on coreStorage: it
 * reads the stored ProfileInfo and writes back a copy with the location id replaced.
 */
package dk.selvelix.dataSettings.data.repository

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.safeNetworkRequest
import overview.module.ModuleStatusReceiver
import location.LocationModel
import logging.CrashLogger
import xe.SettingsApi
import app.result.Failure
import app.result.FeatureFlagProvider
import app.result.Result2
import app.result.Success
import app.settings.ProfileInfo
import app.settings.Settings

@Suppress("TooGenericExceptionCaught")
class SettingsRepository internal constructor(
    internal val api: SettingsApi,
    val userSession: ModuleStatusReceiver,
    val modelStorage: LocalPrefsStorage,
    val coreStorage: ProfileStorage,
) : FeatureFlagProvider {

    suspend fun deleteUser(): Result<Unit> {
        return try {
            val response = api.deleteUser()
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                // A non-successful response becomes a failure. Its IllegalStateException message
                // is built from errorBody().toString(), and nothing is logged on this path.
                Result.failure(IllegalStateException(response.errorBody().toString()))
            }
        } catch (e: Exception) {
            // Any thrown exception is logged first and then returned unchanged inside
            // Result.failure, so callers never see it thrown.
            Result.failure(
                e.also { exception ->
                    CrashLogger.log(exception, "Exception account deletion failed")
                },
            )
        }
    }

    suspend fun fetchProductsLinks() =
        safeNetworkRequest(SettingsRepositoryFetchProductsLinksClosure2, SettingsRepositoryFetchProductsLinksClosure3(this))

    /**
     * A Success result replaces the settings held by userSession before being returned. A Failure
     * result is returned as is, and an exception that escapes getSettingsFromBackend is logged and
     * wrapped in Failure.
     */
    override suspend fun fetchSettings(): Result2 {
        return kotlin.runCatching {
            getSettingsFromBackend()
        }.onFailure { exception ->
            CrashLogger.log(
                exception = exception,
                message = "Exception getting account settings",
            )
        }.fold(
            onSuccess = { result ->
                when (result) {
                    is Success -> userSession.set(result.settings)
                    is Failure -> Unit
                }
                result
            },
            onFailure = { exception -> Failure(exception) },
        )
    }

    internal suspend fun getSettingsFromBackend(): Result2 {
        return try {
            val response = api.getSettings()
            if (response.isSuccessful) {
                // A successful response with a null body throws here. The catch below logs that
                // exception and returns it as Failure.
                val data = response.body() ?: error("Failed to parse settings $response")
                Success(
                    Settings(
                        ArrayList(data.locations.map { location ->
                            LocationModel(
                                id = location.id,
                                address = location.address,
                                onboardingProgress = location.onboardingProgress,
                            )
                        }),
                    ),
                )
            } else {
                // Unlike the catch branch, a non-successful response is returned as Failure
                // without being logged.
                Failure(Exception("Failed to parse settings $response"))
            }
        } catch (e: Throwable) {
            CrashLogger.log(e, "Exception getting account settings")
            Failure(e)
        }
    }

    /**
     * All other ProfileInfo fields are copied from the current stored value and passed by
     * position, so their order must match the ProfileInfo constructor.
     */
    suspend fun updateSetting(locationId: String) {
        val value = coreStorage.value
        coreStorage.updateValue(
            ProfileInfo(
                locationId, value.overviewConfiguration, value.consumptionConfiguration, value.overviewModulesOrder,
                value.locationDynamicOnboardingDismissed, value.tosAgreementAccepted, value.standardPeriod,
            ),
        )
    }
}
