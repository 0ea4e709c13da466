package app.overview2

import dk.selvelix.sharedEntities.domain.consumption.GreenEnergyBreakdown

/** The overview's green-energy card. */
data class GreenEnergyBreakdownModule(val breakdown: GreenEnergyBreakdown) : ContentBlock()
