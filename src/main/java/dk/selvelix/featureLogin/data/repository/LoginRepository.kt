package dk.selvelix.featureLogin.data.repository

import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import fg.LoginApi
import hg.AccountRepository
import overview.module.ModuleReceiver
import qk.AppRatingState

/**
 * Concrete implementation of the [AccountRepository].
 */
class LoginRepository(
    private val api: LoginApi,
    private val profileStorage: ProfileStorage,
    private val moduleReceiver: ModuleReceiver
) : AccountRepository {

    /**
     * Verifies the user's account status with the backend.
     *
     * @param token The authentication token.
     * @return [AppRatingState] representing the result.
     */
    override suspend fun verifyAccount(
        token: String?
    ): AppRatingState {
        val finalToken = "Bearer $token".takeIf { token !== null }

        return api.verifyAccount(finalToken)
            .toDomain()
            .also { moduleReceiver.emit(it) }
    }
}
