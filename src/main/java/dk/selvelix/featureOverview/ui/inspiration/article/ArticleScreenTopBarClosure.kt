/*
 * A single stateless object serves every caller, and it builds its stop list again on each draw.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import a1.s_2
import c1.g_2
import wb.d_2

// Fills the draw area with a gradient fading from 0.7 to 0 alpha.
internal object ArticleScreenTopBarClosure : Function1<g_2, Unit> {
    override fun invoke(
        drawScope: g_2,
    ) {
        val black = s_2.b
        // Pairs position 0.0f with black at 0.7f and position 1.0f with black at 0.0f.
        val gradient = d_2.j(
            arrayOf(
                0.0f to s_2.b(black, 0.7f),
                1.0f to s_2.b(black, 0.0f),
            ),
            0.0f,
            14,
        )
        // The draw scope is passed along with its own b() result as one argument.
        g_2.r0(
            drawScope,
            gradient,
            0L,
            drawScope.b(),
            0L,
            null,
            250,
        )
    }
}
