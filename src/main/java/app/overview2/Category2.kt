package app.overview2

import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo

/** One category of the consumption breakdown card. */
data class Category2(val percent: Int, val categoryInfo: CategoryInfo?, val title: String, val value: String)
