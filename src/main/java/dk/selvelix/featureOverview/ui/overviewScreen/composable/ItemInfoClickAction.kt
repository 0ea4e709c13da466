package dk.selvelix.featureOverview.ui.overviewScreen.composable

import app.overview2.Category2

// Reports the tapped category's name together with its description.
internal class ItemInfoClickAction(
    private val onClick: (String, String) -> Unit,
    private val item: Category2,
    private val description: String
) : () -> Unit {
    override fun invoke() {
        // The description is the value captured at construction, not a fresh read of
        // item.categoryInfo.
        onClick(item.name, description)
    }
}
