/*
 * Renders one item of the public overview list. When the state carries pending master-data info,
 * it shows PendingMasterDataModule, whose support callback sends CallSupportClicked with the
 * current Context to onEvent. Otherwise it shows LoginPromoModule inside an animation call whose
 * first argument is state.showLoginPromo. The login and register callbacks are kept in the
 * composer and rebuilt only when onEvent changes, so taps in either branch reach the caller as
 * events.
 */
package dk.selvelix.featureOverview.ui.solteVik

import android.content.Context
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import androidx.compose.ui.platform.q0_2
import dk.selvelix.sharedUi.pendingMasterDataModule.PendingMasterDataModule
import j0.f_2
import app.solteVik.CallSupportClicked
import overview.LoginClicked
import app.solteVik.SolteVikScreenData
import overview.RegisterClicked
import p.i_2

// List item showing either the pending master data module or the login promo.
internal class PublicOverviewScreenOverviewContentClosure1x1x1x1(
    val state: SolteVikScreenData,
    val onEvent: (Any?) -> Unit,
) : (b_2, f_2, Int) -> Unit {
    override fun invoke(itemScope: b_2, composer: f_2, changed: Int) {
        // If the masked flags equal 16 and B() returns true, only P() runs and neither module is
        // built.
        if ((changed and 0x51) == 16 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val pendingInfo = state.pendingMasterDataInfo
            val composerImpl = composer as d_2
            // Pending info wins: the login promo is only considered when pendingMasterDataInfo is
            // null, whatever showLoginPromo says.
            if (pendingInfo != null) {
                composerImpl.W(657902741)
                // The Context is read while building, outside the click lambda, so the callback
                // sends the Context that was current on that pass.
                val context = composerImpl.l(q0_2.b) as Context
                PendingMasterDataModule(
                    androidx.compose.foundation.layout.a_2.v(u0.i_2.b, 17f, 24f, 17f, 0.0f, 8),
                    pendingInfo,
                    { onEvent(CallSupportClicked(context)) },
                    composerImpl,
                    0,
                    0,
                )
            } else {
                composerImpl.W(657903433)
                androidx.compose.animation.a_2.g(
                    state.showLoginPromo,
                    null,
                    null,
                    null,
                    null,
                    k8.a_2.A(composerImpl, 1990974903, true, { _: i_2, promoComposer: f_2, _: Int ->
                        val modifier = androidx.compose.foundation.layout.a_2.v(u0.i_2.b, 17f, 24f, 17f, 0.0f, 8)
                        val promoComposerImpl = promoComposer as d_2
                        promoComposerImpl.W(-2003353142)
                        val loginChanged = promoComposerImpl.i(onEvent)
                        var rememberedLogin = promoComposerImpl.K()
                        val empty = et.b_2.G
                        // A new lambda is made and stored only when i(onEvent) returns true or the
                        // slot still holds the et.b_2.G marker; otherwise the stored lambda is
                        // reused.
                        if (loginChanged || rememberedLogin === empty) {
                            rememberedLogin = { onEvent(LoginClicked) }
                            promoComposerImpl.j0(rememberedLogin)
                        }
                        val onLoginClick = rememberedLogin as () -> Unit
                        promoComposerImpl.t(false)
                        promoComposerImpl.W(-2003353408)
                        val registerChanged = promoComposerImpl.i(onEvent)
                        var rememberedRegister = promoComposerImpl.K()
                        // The register callback follows the same rule, inside its own W and
                        // t(false) pair.
                        if (registerChanged || rememberedRegister === empty) {
                            rememberedRegister = { onEvent(RegisterClicked) }
                            promoComposerImpl.j0(rememberedRegister)
                        }
                        val onRegisterClick = rememberedRegister as () -> Unit
                        promoComposerImpl.t(false)
                        // The promo uses the same padding arguments as the pending module's
                        // modifier.
                        LoginPromoModule(modifier, onLoginClick, onRegisterClick, promoComposerImpl, 0, 0)
                    }),
                    composerImpl,
                    196608,
                    30,
                )
            }
            // Matches the single W call made in whichever branch ran.
            composerImpl.t(false)
        }
    }
}
