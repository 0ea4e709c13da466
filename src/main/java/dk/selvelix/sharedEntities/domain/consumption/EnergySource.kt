package dk.selvelix.sharedEntities.domain.consumption

/** One energy source of a [GreenEnergyBreakdown] and its share in percent. */
data class EnergySource(
    val name: String,
    val percentage: Int,
)
