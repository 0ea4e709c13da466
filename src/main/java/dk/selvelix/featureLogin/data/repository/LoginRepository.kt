package dk.selvelix.featureLogin.data.repository

import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import fg.LoginApi
import overview.module.ModuleReceiver
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus

/**
 * Checks the signed-in user's account with the back end.
 */
class LoginRepository(
    private val api: LoginApi,
    val profileStorage: ProfileStorage,
    private val moduleReceiver: ModuleReceiver
) {

    /**
     * Verifies the user's account status with the backend.
     *
     * @param token The authentication token.
     * @return [AccountStatus] representing the result.
     */
    suspend fun verifyAccount(
        token: String?
    ): AccountStatus {
        // A null token sends no header value at all, instead of the literal "Bearer null".
        val finalToken = "Bearer $token".takeIf { token !== null }

        // The status reaches moduleReceiver only when the call and the mapping succeed.
        return api.verifyAccount(finalToken)
            .toDomain()
            .also { moduleReceiver.set(it) }
    }
}
