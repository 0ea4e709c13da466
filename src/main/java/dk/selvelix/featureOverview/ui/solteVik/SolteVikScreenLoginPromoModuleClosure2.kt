package dk.selvelix.featureOverview.ui.solteVik

import j0.f_2
import r5.b0_2
import u0.k_2

// Restarts LoginPromoModule with the flags it was first called with.
internal class SolteVikScreenLoginPromoModuleClosure2(
    val modifier: k_2,
    val onLoginClick: () -> Unit,
    val onRegisterClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, force: Int) {
        // Replays the captured arguments. defaults passes through unchanged, and only changed gets
        // bit 1 set.
        LoginPromoModule(modifier, onLoginClick, onRegisterClick, composer, b0_2.Y(changed or 1), defaults)
    }
}
