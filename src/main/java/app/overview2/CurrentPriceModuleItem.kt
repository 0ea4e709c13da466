package app.overview2

/** The overview's current-price card. */
data class CurrentPriceModuleItem(val currentPrice: CurrentPrice) : ContentBlock()
