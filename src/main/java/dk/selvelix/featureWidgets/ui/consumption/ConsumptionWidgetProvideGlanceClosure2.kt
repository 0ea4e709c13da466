package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.d_2
import j0.f_2
import kotlin.jvm.internal.Lambda

internal class ConsumptionWidgetProvideGlanceClosure2(
    private val widget: ConsumptionWidget,
) : Lambda<Unit>(2),
    (f_2, Int) -> Unit {
    override fun invoke(
        composer: f_2,
        integer: Int,
    ) {
        if ((integer and 11) != 2 || !(composer as d_2).B()) {
            ConsumptionWidget.Consumption(
                widget,
                composer,
                8,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
