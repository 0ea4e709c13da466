package app.overview2

import kotlinx.collections.immutable.ImmutableList

/** The overview's consumption breakdown card: the consumption by category. */
data class ConsumptionBreakdown(val categories: ImmutableList<Category2>, val title: String) : ContentBlock()
