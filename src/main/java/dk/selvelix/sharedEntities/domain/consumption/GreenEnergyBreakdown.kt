package dk.selvelix.sharedEntities.domain.consumption

import kotlinx.collections.immutable.ImmutableList

/** The share of green energy in the electricity used, in total and per energy source. */
data class GreenEnergyBreakdown(
    val totalPercentage: Int,
    val sources: ImmutableList<EnergySource>,
)
