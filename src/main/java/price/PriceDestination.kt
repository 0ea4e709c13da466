package price

import coreNavigation.Destination
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData

/** The price feature's sheets, shown by [PriceNavigator]. */
sealed interface PriceDestination : Destination

/** The price chart's settings (tax, colours, fixed height). */
data class GraphSettingsScreen(val priceBreakdownData: PriceBreakdownData) : PriceDestination

/** The explanation of the price prediction. */
data object PredictionBottomSheet : PriceDestination

/** The breakdown of an hour's price into its parts and taxes. */
data class TaxInfo(val priceBreakdownData: PriceBreakdownData) : PriceDestination
