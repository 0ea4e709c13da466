package login

import android.content.Context
import app.result.Result2
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureLogin.data.repository.LoginRepository
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

/** What the log-in screens do with the account: check it, keep the PIN, read the user's settings, log out. */
interface LoginComponentApi {
    val loginRepository: LoginRepository
    val settingsRepository: SettingsRepository

    suspend fun logout(context: Context): Result<Unit>

    fun savePinCode(pinCode: String)

    suspend fun verifyAccount(jwt: String?): Result<AccountStatus>

    suspend fun getUserSettings(): Result2
}
