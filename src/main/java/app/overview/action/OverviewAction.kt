package app.overview.action

import app.overview2.Article2
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import dk.selvelix.sharedUi.promotion.PromotionData

/** What the user does on the signed-in overview. */
sealed class OverviewAction

/** An article on the overview was tapped. */
data class ArticleClicked(val article: Article2) : OverviewAction()

/** The beta notice was tapped. */
data object BetaDisclaimerClicked : OverviewAction()

/** One of the cheapest times was tapped. */
data class CheapestPriceModuleClicked(val selectedTimeInfo: SelectedTimeInfo, val index: Int) : OverviewAction()

/** A category's info button on the consumption breakdown card was tapped. */
data class ConsumptionBreakdownCategoryInfoClicked(val label: String, val description: String) : OverviewAction()

/** The consumption breakdown card's info button was tapped. */
data object ConsumptionBreakdownInfoClicked : OverviewAction()

/** The consumption card was tapped. */
data object ConsumptionClicked : OverviewAction()

/** The current-price card was tapped at the chosen hour. */
data class CurrentPriceModuleClicked(val selectedTimeInfo: SelectedTimeInfo) : OverviewAction()

/** Another hour was chosen on the current-price card. */
data class CurrentPriceSelectedIndexChanged(val selectedIndex: Int) : OverviewAction()

/** The green-energy card was tapped. */
data object GreenEnergyBreakdownClicked : OverviewAction()

/** A promotion's button was tapped. */
data class PromotionClicked(val promotion: PromotionData) : OverviewAction()

/** The retry button of the failure state was tapped. */
data object RetryClicked : OverviewAction()

/** The inspiration card's "all articles" button was tapped. */
data object SeeAllArticlesClicked : OverviewAction()

/** The weekly consumption card's info button was tapped. */
data object WeeklyConsumptionInfoClicked : OverviewAction()
