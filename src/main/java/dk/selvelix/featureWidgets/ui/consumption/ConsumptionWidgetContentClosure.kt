package dk.selvelix.featureWidgets.ui.consumption

import android.graphics.Bitmap
import ct.g_2
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import g4.h_2
import j0.f_2
import kotlin.jvm.internal.Lambda
import typography.WidgetTextStyles

internal class ConsumptionWidgetContentClosure(
    private val bitmap: Bitmap,
    private val padding: Int,
    private val consumption: WidgetConsumption,
) : Lambda<Unit>(3),
    (n4.d_2, f_2, Int) -> Unit {
    override fun invoke(
        columnScope: n4.d_2,
        composer: f_2,
        integer: Int,
    ) {
        androidx.glance.layout.a_2.d(
            g_2.c0(h_2.b, 10f),
            composer,
            0,
            0,
        )
        val verticalAlignment = n4.c_2.c.c()
        androidx.glance.layout.a_2.c(
            g_2.J(h_2.b),
            0,
            verticalAlignment,
            k8.a_2.A(
                composer,
                573015225,
                true,
                { rowScope: n4.n_2, rowComposer: f_2, rowChanged: Int ->
                    androidx.glance.text.a_2.a(
                        consumption.title,
                        gb.f_2.D0(h_2.b, 18f, 6f, 0f, 10),
                        WidgetTextStyles.titleStyle(rowComposer),
                        1,
                        rowComposer,
                        3072,
                        0,
                    )
                    androidx.glance.text.a_2.a(
                        consumption.primaryValue,
                        null,
                        WidgetTextStyles.bodyStyle(rowComposer),
                        1,
                        rowComposer,
                        3072,
                        2,
                    )
                    androidx.glance.layout.a_2.d(
                        g_2.G0(h_2.b, 8f),
                        rowComposer,
                        0,
                        0,
                    )
                    // Separator between the two values
                    androidx.glance.layout.a_2.a(
                        gb.f_2.D0(h_2.b, 0f, 0f, 2f, 7),
                        null,
                        ComposableSingletonsConsumptionWidgetKt.lambda1,
                        rowComposer,
                        384,
                        2,
                    )
                    androidx.glance.layout.a_2.d(
                        g_2.G0(h_2.b, 8f),
                        rowComposer,
                        0,
                        0,
                    )
                    androidx.glance.text.a_2.a(
                        consumption.secondaryValue,
                        null,
                        WidgetTextStyles.bodyStyle(rowComposer),
                        1,
                        rowComposer,
                        3072,
                        2,
                    )
                },
            ),
            composer,
            3072,
            2,
        )
        androidx.glance.layout.a_2.d(
            g_2.c0(h_2.b, 2f),
            composer,
            0,
            0,
        )
        androidx.glance.c_2.a(
            g4.d_2(bitmap),
            "",
            gb.f_2.D0(
                g_2.c0(g_2.J(h_2.b), k8.a_2.E0(padding)),
                18f,
                12f,
                0f,
                10,
            ),
            1,
            composer,
            56,
            16,
        )
    }
}
