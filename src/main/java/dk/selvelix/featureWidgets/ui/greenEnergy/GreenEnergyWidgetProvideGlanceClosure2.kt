/*
 * A composable function object whose invoke calls the widget's GreenEnergy with no arguments.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composable

internal class GreenEnergyWidgetProvideGlanceClosure2(
    private val widget: GreenEnergyWidget
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            widget.GreenEnergy()
    }
}
