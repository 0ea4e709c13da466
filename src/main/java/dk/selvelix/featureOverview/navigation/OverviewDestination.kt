package dk.selvelix.featureOverview.navigation

import android.os.Parcelable
import coreNavigation.Destination
import dk.selvelix.featureOverview.domain.entity.ConsumptionInfo
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleInitialData
import kotlinx.parcelize.Parcelize

/** The overview's sheets and screens, shown by [OverviewNavigator]. */
sealed interface OverviewDestination : Destination, Parcelable {

    @Parcelize
    data object BreakdownInfoBottomSheet : OverviewDestination

    @Parcelize
    data class CheapestTimeInfoBottomSheet(val tax: String) : OverviewDestination

    @Parcelize
    data class ConsumptionInfoBottomSheet(val consumptionInfo: ConsumptionInfo) : OverviewDestination

    @Parcelize
    data object WeeklyConsumptionInfoBottomSheet : OverviewDestination

    @Parcelize
    data object Inspiration : OverviewDestination

    @Parcelize
    data class Article(val articleInitialData: ArticleInitialData) : OverviewDestination
}
