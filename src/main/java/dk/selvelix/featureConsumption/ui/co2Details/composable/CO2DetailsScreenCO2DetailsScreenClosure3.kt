/*
 * Draws the CO2 details screen again by calling CO2DetailsScreen with the arguments captured at
 * construction and the composer it is handed.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import torrator.TorraTorPages
import recompose.ComposeUtils
import runtime.Composer
import app.format.UiState

internal class CO2DetailsScreenCO2DetailsScreenClosure3(
    private val uiState: UiState<TorraTorPages>,
    private val content: @Composable () -> Unit,
    private val onBackClicked: () -> Unit,
    private val onHelpClicked: (Int) -> Unit,
    private val selectionBottomSheet: @Composable () -> Unit,
    private val onRetry: (Int) -> Unit,
    private val onItemSelected: (Int) -> Unit,
    private val padding: Dp,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer, p2: Int
    ) {
        // The incoming p2 is ignored. The flags come from changedFlags with bit 0 forced on before
        // updateChangedFlags sees them, so 0 becomes 1 and 6 becomes 7. defaultFlags passes
        // through unchanged.
        CO2DetailsScreen(
            uiState,
            content,
            onBackClicked,
            onHelpClicked,
            selectionBottomSheet,
            onRetry,
            onItemSelected,
            padding,
            p1,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
