package dk.selvelix.featureSettings.data.repository

import api.SettingsServiceBinding
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import app.ui.tag.SettingsRepository
import holder.SettingsFlow

internal class HomeProfileRepository(
    private val api: SettingsServiceBinding,
    private val storage: ProfileStorage,
    private val holder: SettingsFlow,
) : SettingsRepository {

    override suspend fun fetchQuestions() =
        api.answers(storage.currentProfile().id).toDomain()

    override suspend fun updateSelection(flowMainAnswerId: Int) {
        val targetHomeProfileId = storage.currentProfile().id
        val current = holder.value

        val updatedSettings = current?.copy(
            allProfiles = current.allProfiles.map { item ->
                if (item.id == targetHomeProfileId) item.copy(homeProfileMainAnswerId = flowMainAnswerId)
                else item
            },
        )

        if (updatedSettings != null) holder.update(updatedSettings)
    }
}
