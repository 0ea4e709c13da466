/*
 * Suspending call that fetches SolteVik data from the repository's api, using the delivery area
 * and tax flag captured at construction.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.SolteVikDto
import retrofit2.Response

import dk.selvelix.sharedEntities.DeliveryArea

internal class OverviewRepositoryFetchSolteVikClosure3(
    private val repository: OverviewRepository,
    private val area: DeliveryArea,
    private val includeTax: Boolean
) : suspend () -> Response<SolteVikDto> {

    /**
     * The area is sent as its enum name, and os is always the literal android.
     */
    override suspend fun invoke(): Response<SolteVikDto> =
        repository.api.fetchSolteVik(
            area = area.name,
            includeTax = includeTax,
            os = "android"
        )
}
