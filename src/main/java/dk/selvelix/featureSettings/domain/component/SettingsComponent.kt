/*
 * Implements SettingsActions by delegating to SettingsRepository and the two session-related
 * components. Both save methods replace the repository's coreStorage value with a modified copy,
 * and both deleteUser and logout end by calling clearSession on authComponent with the given
 * context.
 */
package dk.selvelix.featureSettings.domain.component

import android.content.Context
import app.consumption.contract.ConsumptionUiEvent as LogoutComponent
import app.consumption.contract.ConsumptionUiAction as SessionComponent
import settings.SettingsActions
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import app.settings.ScreenConfiguration
import app.settings.copy

class SettingsComponent (
    val repository: SettingsRepository,
    val authComponent: SessionComponent,
    val authCheck: LogoutComponent,
) : SettingsActions {
    /**
     * Stores config as consumptionConfiguration and also copies its period into standardPeriod, so
     * whichever screen was saved last sets the shared period.
     */
    override suspend fun saveDisplaySettings(config: ScreenConfiguration) {
        val coreStorage = repository.coreStorage
        coreStorage.updateValue(
            coreStorage.value.copy(
                consumptionConfiguration = config,
                standardPeriod = config.period
            )
        )
    }

    /**
     * Same copy-and-update as saveDisplaySettings, but writes overviewConfiguration instead.
     */
    override suspend fun saveNotificationSettings(config: ScreenConfiguration) {
        val coreStorage = repository.coreStorage
        coreStorage.updateValue(
            coreStorage.value.copy(
                overviewConfiguration = config,
                standardPeriod = config.period
            )
        )
    }

    override suspend fun fetchProductsLinks() = repository.fetchProductsLinks()

    /**
     * Any exception thrown by deleteUser or clearSession is returned as a failure rather than
     * thrown.
     */
    override suspend fun deleteUser(context: Context): Result<Unit> = try {
        val result = repository.deleteUser()

        // The session is only cleared once the user was deleted remotely
        if (result.isFailure) {
            Result.failure(Exception())
        } else {
            authComponent.clearSession(context)
            Result.success(Unit)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun logout(context: Context) {
        // authCheck.logout runs before the session is cleared; nothing is returned, so exceptions
        // from either call reach the caller.
        authCheck.logout()
        authComponent.clearSession(context)
    }
}
