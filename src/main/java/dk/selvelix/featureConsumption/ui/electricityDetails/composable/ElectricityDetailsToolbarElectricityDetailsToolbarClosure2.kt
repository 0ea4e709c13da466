/*
 * Captures the toolbar's colour, list state, modifier, back handler, title and read-only flag so
 * ElectricityDetailsToolbar can be passed as a parameterless composable.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class ElectricityDetailsToolbarElectricityDetailsToolbarClosure2(
    private val contentColor: Color,
    private val listState: LazyListState,
    private val modifier: Modifier,
    private val onBack: () -> Unit,
    private val title: @Composable () -> Unit,
    private val readOnly: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each argument is passed unchanged. The values are fixed at construction, so a changed
        // colour or readOnly flag needs a new instance.
        ElectricityDetailsToolbar(
            modifier = modifier,
            contentColor = contentColor,
            listState = listState,
            title = title,
            onBack = onBack,
            readOnly = readOnly,
        )
    }
}
