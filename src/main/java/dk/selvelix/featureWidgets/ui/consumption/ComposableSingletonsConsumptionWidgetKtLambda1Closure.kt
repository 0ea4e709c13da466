package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.d_2
import ct.g_2
import dk.selvelix.R
import g4.h_2
import j0.f_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsConsumptionWidgetKtLambda1Closure : Lambda<Unit>(2), (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, integer: Int) {
        if ((integer and 11) != 2 || !(composer as d_2).B()) {
            // Spacer filled with the brand grey colour
            androidx.glance.layout.a_2.d(
                g_2
                    .c0(
                        g_2.G0(h_2.b, 1f),
                        14f,
                    ).d(
                        g4.c_2(s4.j_2(R.color.brand_grey_20), null, 2),
                    ),
                composer,
                0,
                0,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
