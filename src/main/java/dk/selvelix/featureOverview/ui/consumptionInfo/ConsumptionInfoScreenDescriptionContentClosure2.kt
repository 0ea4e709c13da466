package dk.selvelix.featureOverview.ui.consumptionInfo

import androidx.compose.runtime.Composable

// Re-runs DescriptionContent with the captured text on recomposition.
internal class ConsumptionInfoScreenDescriptionContentClosure2(
    private val description: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes the captured text through unchanged; nothing is recomputed here.
        DescriptionContent(description)
    }
}
