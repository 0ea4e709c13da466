package app.pricedetails

import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import java.time.LocalDateTime

/** What the user does on the price details screen. */
sealed interface PriceDetailsEvent

data object InitScreen : PriceDetailsEvent

data class ChangePage(val page: Int) : PriceDetailsEvent

data class BarClicked(val selectedIndex: Int) : PriceDetailsEvent

data class PriceCardClicked(val timeStamp: LocalDateTime) : PriceDetailsEvent

data object OpenPredictionSheet : PriceDetailsEvent

data class OpenGraphSettings(val priceBreakdownData: PriceBreakdownData) : PriceDetailsEvent

data class OpenPriceBreakDown(val priceBreakdownData: PriceBreakdownData) : PriceDetailsEvent

data object Retry : PriceDetailsEvent

data object TodayClicked : PriceDetailsEvent
