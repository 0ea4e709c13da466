package app.overview2

/** The user chose another hour on the current-price card. */
data class CurrentPriceIndexChanged(val selectedIndex: Int)
