package app.overview2

import kotlinx.collections.immutable.ImmutableList

/** The overview's weekly consumption card: one entry a day. */
data class WeekConsumptionBlock(val entries: ImmutableList<ConsumptionPerDay>, val dateTitle: String) : ContentBlock()
