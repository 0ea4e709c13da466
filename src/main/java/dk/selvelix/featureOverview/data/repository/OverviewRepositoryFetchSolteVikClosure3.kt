package dk.selvelix.featureOverview.data.repository

import dk.selvelix.sharedEntities.DeliveryArea

internal class OverviewRepositoryFetchSolteVikClosure3(
    private val repository: OverviewRepository,
    private val area: DeliveryArea,
    private val includeTax: Boolean
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        repository.api.fetchSolteVik(
            area = area.name,
            includeTax = includeTax,
            os = "android"
        )
}
