/*
 * Serves settings data by looking up the current location id in profile storage. It uses that id
 * to fetch questions from the API, or to record a selected answer in the settings kept by holder.
 */
package dk.selvelix.featureSettings.data.repository

import api.SettingsServiceBinding
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import app.ui.tag.SettingsRepository
import app.settings.Settings
import location.LocationModel
import overview.module.ModuleStatusReceiver as SettingsFlow

internal class HomeProfileRepository(
    private val api: SettingsServiceBinding,
    private val storage: ProfileStorage,
    private val holder: SettingsFlow,
) : SettingsRepository {

    override suspend fun fetchQuestions() =
        api.answers(storage.value.locationId).toDomain()

    override suspend fun updateSelection(flowMainAnswerId: Int) {
        val targetHomeProfileId = storage.value.locationId
        val current = holder.value as Settings?

        val updatedSettings = current?.let {
            // Only the location whose id matches the stored one gets the new onboardingProgress.
            // For example, with stored id 5, locations 3 and 5 become 3 unchanged and 5 updated.
            Settings(ArrayList((it.locations as List<LocationModel>).map { item ->
                if (item.id == targetHomeProfileId) item.copy(onboardingProgress = flowMainAnswerId)
                else item
            }))
        }

        // When holder has no settings, nothing is written.
        if (updatedSettings != null) holder.set(updatedSettings)
    }
}
