/*
 * Implements the main screen's API mostly by delegation: status messages come straight from the
 * injected StatusMessageApi, and account checks go through LoginRepository. Account verification
 * turns exceptions into a failed Result, so callers always get a Result back instead of a throw.
 */
package dk.selvelix.domain.component

import app.consumption.contract.ConsumptionUiAction as AuthUiAction
import contracts.MainComponentApi
import contracts.StatusMessageApi
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.featureLogin.data.repository.LoginRepository
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import dk.selvelix.dataSettings.data.repository.SettingsRepository as AppSettingsRepository
import dk.selvelix.sharedEntities.domain.accountStatus.AccountStatus as AppRatingState

class MainComponent(
    override val authComponent: AuthUiAction,
    private val settingsRepository: AppSettingsRepository,
    private val loginRepository: LoginRepository,
    private val ratingComponent: RatingComponentApi,
    private val statusMessageComponent: StatusMessageApi,
    private val storage: ProfileStorage,
): MainComponentApi {

    /**
     * Returns the injected component's Result as it is, without wrapping it again.
     */
    override suspend fun getStatusMessage(): Result<StatusMessage?> {
        return statusMessageComponent.getStatusMessage()
    }

    override suspend fun verifyAccount(): Result<AppRatingState> {
        // runCatching turns any exception from verifyAccount into a failed Result.
        return runCatching {
            loginRepository.verifyAccount(null)
        }
    }
}
