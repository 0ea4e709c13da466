/*
 * Converts a SolteVikDto into a domain SolteVik, one field at a time.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.SolteVikDto
import app.overview2.Inspiration
import app.overview2.SolteVik

internal object OverviewRepositoryFetchSolteVikClosure2 : Function1<SolteVikDto, SolteVik> {

    /**
     * Nullable parts stay null when absent. Inspiration, when present, wraps its mapped articles
     * in an ArrayList, and promotions are always mapped and copied.
     */
    override fun invoke(dto: SolteVikDto): SolteVik =
        SolteVik(
            dto.currentPrice?.toDomainModel(),
            dto.inspiration?.let { Inspiration(ArrayList(it.articles.map { it.toDomainModel() })) },
            dto.cheapestPriceForecast?.toModel(),
            dto.greenEnergyBreakdown?.toBreakdown(),
            ArrayList(dto.promotions.map { it.toDomain() })
        )
}
