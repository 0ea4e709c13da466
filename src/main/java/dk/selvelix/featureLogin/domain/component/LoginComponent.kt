/*
 * Implements LoginComponentApi by delegating to its constructor dependencies: logout goes through
 * two ports, the PIN to the preferences store, verification to LoginRepository and settings to
 * SettingsRepository. Both verifyAccount and getUserSettings turn thrown exceptions into failure
 * values, in different result types.
 */
package dk.selvelix.featureLogin.domain.component

import android.content.Context
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionUiEvent
import app.consumption.contract.PreferencesStore
import login.LoginComponentApi
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureLogin.data.repository.LoginRepository
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus
import app.result.Failure
import app.result.Result2

class LoginComponent(
    override val loginRepository: LoginRepository,
    private val logoutPort: ConsumptionUiAction,
    private val sessionPort: ConsumptionUiEvent,
    val preferences: PreferencesStore,
    override val settingsRepository: SettingsRepository,
) : LoginComponentApi {
    // The result of the session logout is ignored; local session data is cleared either way.
    override suspend fun logout(context: Context): Result<Unit> {
        sessionPort.logout()
        logoutPort.clearSession(context)
        // Success is returned only if both port calls finish; an exception from either propagates
        // instead of becoming a failed Result.
        return Result.success(Unit)
    }

    override fun savePinCode(pinCode: String) {
        preferences.setPinCode(pinCode)
    }

    override suspend fun verifyAccount(jwt: String?): kotlin.Result<AccountStatus> {
        // A null jwt is passed through unchanged.
        return runCatching { loginRepository.verifyAccount(jwt) }
    }

    override suspend fun getUserSettings(): Result2 {
        return try {
            // fetchSettings already yields a Result2; only a thrown Throwable becomes Failure
            // here.
            settingsRepository.fetchSettings()
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
