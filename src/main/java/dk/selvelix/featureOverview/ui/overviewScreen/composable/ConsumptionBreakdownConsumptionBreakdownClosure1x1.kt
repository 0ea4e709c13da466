/*
 * Lays out the body of a consumption breakdown. The breakdown's title sits on top, then a 24 dp
 * gap, then the category graph, and each part is wired to the callbacks held by the constructor.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.overview2.ConsumptionBreakdown

/**
 * Holds the breakdown data and both click callbacks so invoke can render them later. onTitleClick
 * goes only to the title and onCategoryInfoClick only to the graph.
 */
internal class ConsumptionBreakdownConsumptionBreakdownClosure1x1(
    private val breakdown: ConsumptionBreakdown,
    private val onTitleClick: () -> Unit,
    private val onCategoryInfoClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The top padding is 38 dp and the sides are 24 dp. There is no bottom padding, so any
        // space below the graph must come from the caller.
        Column(modifier = Modifier.padding(start = 24.dp, top = 38.dp, end = 24.dp)) {
            ConsumptionTitleContent(breakdown.title, onTitleClick)
            Spacer(modifier = Modifier.height(24.dp))
            LinearVerticalGraphContent(breakdown.categories, onCategoryInfoClick)
        }
    }
}
