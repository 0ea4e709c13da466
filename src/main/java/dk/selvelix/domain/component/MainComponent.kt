package dk.selvelix.domain.component

import app.consumption.contract.ConsumptionUiAction as AuthUiAction
import contracts.MainComponentApi
import contracts.StatusMessageApi
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.domain.entity.StatusMessage
import login.LoginRepository
import rating.RatingComponentApi
import settings.AppSettingsRepository
import verification.AppRatingState

class MainComponent(
    private val authComponent: AuthUiAction,
    private val settingsRepository: AppSettingsRepository,
    private val loginRepository: LoginRepository,
    private val ratingComponent: RatingComponentApi,
    private val statusMessageComponent: StatusMessageApi,
    private val storage: ProfileStorage,
): MainComponentApi {

    override suspend fun getStatusMessage(): Result<StatusMessage> {
        return statusMessageComponent.getStatusMessage()
    }

    override suspend fun verifyAccount(): Result<AppRatingState> {
        return runCatching {
            loginRepository.fetchAppRating(null)
        }
    }
}
