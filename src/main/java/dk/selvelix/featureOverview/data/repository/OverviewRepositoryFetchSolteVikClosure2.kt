package dk.selvelix.featureOverview.data.repository

import dk.selvelix.featureOverview.data.dto.SolteVikDto
import app.overview2.Inspiration
import app.overview2.SolteVik

internal object OverviewRepositoryFetchSolteVikClosure2 : Function1<SolteVikDto, SolteVik> {

    override fun invoke(dto: SolteVikDto): SolteVik =
        SolteVik(
            currentPrice = dto.currentPrice?.toDomainModel(),
            inspiration = dto.inspiration?.let { Inspiration(it.articles.map { it.toDomainModel() }) },
            cheapestPriceForecast = dto.cheapestPriceForecast?.toModel(),
            greenEnergyBreakdown = dto.greenEnergyBreakdown?.toBreakdown(),
            promotions = dto.promotions.map { it.toDomain() }
        )
}
