package dk.selvelix.featureOverview.ui.solteVik

import j0.f_2
import r5.b0_2

// Restarts FadeAnimation with the flags it was first called with.
internal class SolteVikScreenFadeAnimationClosure2(
    val visible: Boolean,
    val content: (f_2, Int) -> Unit,
    val changed: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, force: Int) {
        // Bit 1 is always set on the captured flags before b0_2.Y. The force argument is ignored.
        val updatedChanged = b0_2.Y(changed or 1)
        FadeAnimation(visible, content, composer, updatedChanged)
    }
}
