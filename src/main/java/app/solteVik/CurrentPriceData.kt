package app.solteVik

import app.overview2.Value
import kotlinx.collections.immutable.ImmutableList

/** The public overview's current-price card: the hours' prices, the chosen hour and the current hour. */
data class CurrentPriceData(val values: ImmutableList<Value>, val selectedIndex: Int, val currentTimeIndex: Int)
