package dk.selvelix.featureWidgets.ui.greenEnergy

import androidx.compose.runtime.Composer

internal class GreenEnergyWidgetProvideGlanceClosure2(
    private val widget: GreenEnergyWidget
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xB) != 2 || !composer.skipping) {
            widget.GreenEnergy(composer, 0x8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
