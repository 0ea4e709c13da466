/*
 * Holds a category collection and a click callback so LinearVerticalGraphContent can be called
 * later as a composable with no arguments, with both values passed through unchanged.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composable
import consumption.view.Category2

internal class ConsumptionBreakdownLinearVerticalGraphContentClosure2(
    private val categories: fr.b_2<Category2>,
    private val onItemClick: (String, String) -> Unit
) {
    @Composable
    operator fun invoke() {
        LinearVerticalGraphContent(categories, onItemClick)
    }
}
