package dk.selvelix.featureLogin.domain.component

import android.content.Context
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionUiEvent
import app.consumption.contract.PreferencesStore
import login.LoginComponentApi
import login.LoginRepository
import rating.AppRatingState
import app.result.Failure
import app.result.FeatureFlagProvider
import settings.SettingsResult

class LoginComponent(
    private val loginRepository: LoginRepository,
    private val logoutPort: ConsumptionUiAction,
    private val sessionPort: ConsumptionUiEvent,
    private val preferences: PreferencesStore,
    private val settingsRepository: FeatureFlagProvider,
) : LoginComponentApi {
    // The result of the session logout is ignored; local session data is cleared either way.
    override suspend fun logout(context: Context): Result<Unit> {
        sessionPort.logout()
        logoutPort.clearSession(context)
        return Result.success(Unit)
    }

    override fun savePinCode(pinCode: String) {
        preferences.setPinCode(pinCode)
    }

    override suspend fun verifyAccount(jwt: String): kotlin.Result<AppRatingState> {
        return runCatching { loginRepository.verifyAccount(jwt) }
    }

    override suspend fun getUserSettings(): SettingsResult {
        return try {
            settingsRepository.fetchSettings()
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
