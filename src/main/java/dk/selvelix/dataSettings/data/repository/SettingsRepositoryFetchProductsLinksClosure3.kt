package dk.selvelix.dataSettings.data.repository

import dk.selvelix.dataSettings.data.dto.LinksDto
import retrofit2.Response

/**
 * Every invocation makes a fresh API call. Nothing is cached here.
 */
internal class SettingsRepositoryFetchProductsLinksClosure3(
    private val repository: SettingsRepository,
) : suspend () -> Response<LinksDto> {

    // Loads the product links from the settings API
    override suspend fun invoke(): Response<LinksDto> = repository.api.fetchProductsLinks()
}
