package dk.selvelix.dataSettings.data.repository

import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.coreUtils.safeNetworkRequest
import overview.module.ModuleStatusReceiver
import kt.CrashLogger
import pk.LocationModel
import xe.SettingsApi
import app.result.Failure
import app.result.FeatureFlagProvider
import app.result.Result2
import app.result.Success
import app.settings.Settings

@Suppress("TooGenericExceptionCaught")
class SettingsRepository(
    private val api: SettingsApi,
    private val userSession: ModuleStatusReceiver,
    private val modelStorage: LocalPrefsStorage,
    private val coreStorage: ProfileStorage,
) : FeatureFlagProvider {

    suspend fun deleteUser(): Result<Unit> {
        return try {
            val response = api.deleteUser()
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(IllegalStateException(response.errorBody().toString()))
            }
        } catch (e: Exception) {
            Result.failure(
                e.also { exception ->
                    CrashLogger.log(exception, "Exception account deletion failed")
                },
            )
        }
    }

    suspend fun fetchProductsLinks() =
        safeNetworkRequest(ProductsLinksFallback, SettingsRepositoryFetchProductsLinksClosure3(this))

    suspend fun fetchSettings(): Result2 {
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
                    is Success -> userSession.updateSettings(result.settings)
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
                val data = response.body() ?: error("Failed to parse settings $response")
                Success(
                    Settings(
                        locations = data.locations.map { location ->
                            LocationModel(
                                id = location.id,
                                address = location.address,
                                completedOnboarding = location.onboardingProgress,
                            )
                        },
                    ),
                )
            } else {
                Failure(Exception("Failed to parse settings $response"))
            }
        } catch (e: Throwable) {
            CrashLogger.log(e, "Exception getting account settings")
            Failure(e)
        }
    }

    suspend fun updateSetting(locationId: String) {
        coreStorage.update(coreStorage.value.copy(locationId = locationId))
    }
}
