package dk.selvelix.dataSettings.data.repository

internal class SettingsRepositoryFetchProductsLinksClosure3(
    private val repository: SettingsRepository,
) : suspend () -> Any? {

    // Loads the product links from the settings API
    override suspend fun invoke(): Any? = repository.settingsApi.fetchProductsLinks()
}
