/*
 * Runs the wrapped content with the given composer and a fixed flag of 0, ignoring the scope and
 * the incoming changed value.
 */
package dk.selvelix.featureOverview.ui.solteVik

import j0.f_2
import p.i_2

// Content block of FadeAnimation's AnimatedVisibility.
internal class SolteVikScreenFadeAnimationClosure(
    val content: (f_2, Int) -> Unit,
) : (i_2, f_2, Int) -> Unit {
    override fun invoke(scope: i_2, composer: f_2, changed: Int) {
        content(composer, 0)
    }
}
