/*
 * Defers a TitleContent call with the captured title and click callback until it is invoked as a
 * composable.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composable

internal class ConsumptionBreakdownTitleContentClosure2(
    private val title: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        TitleContent(title, onClick)
    }
}
