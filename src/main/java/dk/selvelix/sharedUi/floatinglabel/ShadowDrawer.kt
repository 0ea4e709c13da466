package dk.selvelix.sharedUi.floatinglabel

import a1.s_2
import c1.e_2
import c1.g_2
import p1.x_2
import wb.d_2
import z0.f_2

/**
 * Draw-with-content block of the floating label.
 *
 * It draws faint diagonal stripes across the area, then a vertical gradient
 * over the whole area, and finally the content itself.
 */
internal object ShadowDrawer : Function1<e_2, Unit> {
    override fun invoke(drawScope: e_2) {
        val layoutDrawScope = drawScope as x_2
        // For example, if b() is 45, the diameter is 10; if d() is 200, count is (200 / 10) * 2 =
        // 40.
        val diameter = f_2.b(layoutDrawScope.b()) / 4.5f
        val count = (f_2.d(layoutDrawScope.b()) / diameter).toInt() * 2

        // Every second step draws one stripe
        for (i in 0..count) {
            // With count 40, the even steps from 0 to 40 give 21 stripes, and each offset is i *
            // 14, so neighbouring stripes are 28 apart.
            if (i % 2 == 0) {
                val stripeColor = s_2.b(androidx.compose.ui.graphics.b_2.d(4278876141L), 0.05f)
                val offsetX = i * diameter * 1.4f
                val factor = 2.0
                // Each end extends by diameter / √2, about 7.07 for a diameter of 10, so the
                // stroke ends reach past the top and bottom edges.
                val start = k8.a_2.f(offsetX, -diameter / Math.sqrt(factor).toFloat())
                val endX = offsetX - f_2.b(layoutDrawScope.b())
                val height = f_2.b(layoutDrawScope.b())
                g_2.B(
                    drawScope,
                    stripeColor,
                    start,
                    k8.a_2.f(endX, diameter / Math.sqrt(factor).toFloat() + height),
                    diameter,
                    0,
                    null,
                    496,
                )
            }
            if (i == count) break
        }
        val baseColor = s_2.d
        // The gradient fades s_2.d to the same colour at alpha 0.
        val colorStops = qm.c_2.c0(s_2(baseColor), s_2(s_2.b(baseColor, 0.0f)))
        g_2.S(drawScope, d_2.i(colorStops), 0L, 0L, 0.0f, null, 126)
        // The content is drawn last, so it sits above both the stripes and the gradient.
        layoutDrawScope.a()
    }
}
