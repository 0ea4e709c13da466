package app.solteVik

import android.content.Context
import app.overview2.Article2
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import dk.selvelix.sharedUi.promotion.PromotionData

/** What the user does on the public overview. */
sealed class SolteVikAction {
    data object Refresh : SolteVikAction()
    data object Retry : SolteVikAction()
    data object CurrentPriceItemClicked : SolteVikAction()
    data object MoreInspirationsClicked : SolteVikAction()
    data object LoginClicked : SolteVikAction()
    data object RegisterClicked : SolteVikAction()
}

/** An article on the public overview was tapped. */
data class ArticleClicked(val article: Article2) : SolteVikAction()

/** The pending-master-data card's call button was tapped. */
data class CallSupportClicked(val context: Context) : SolteVikAction()

/** Another hour was chosen on the current-price card. */
data class CurrentPriceSelectedIndexChanged(val selectedIndex: Int) : SolteVikAction()

/** The green-energy card was tapped. */
data object GreenEnergyBreakdownClicked : SolteVikAction()

/** A promotion's button was tapped. */
data class PromotionClicked(val promotion: PromotionData) : SolteVikAction()

/** One of the cheapest times was tapped. */
data class SelectedTimeChanged(val selectedTimeInfo: SelectedTimeInfo, val index: Int) : SolteVikAction()
