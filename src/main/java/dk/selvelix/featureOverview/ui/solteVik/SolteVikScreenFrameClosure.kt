/*
 * Builds the app bar of the screen frame: a ToolbarSurface whose elevation comes from
 * appBarState's animation and whose colour comes from the value read through j_2.a and passed to
 * k8.a_2.K0. Its content is a Lottie animation loaded from the selvelix_logo raw resource. The
 * animation's progress comes from a lambda that returns the elevation field and is kept in the
 * composer until that value changes. The bar and the logo content each check their masked flags
 * first and skip building when those checks pass.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import h2.e_2
import j0.f_2
import y6.g_2

// App bar of Frame, showing the animated logo.
internal class SolteVikScreenFrameClosure(
    val appBarState: ToolbarAnimationState,
    val elevation: Float,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            // The surface's elevation is the animated one from appBarState; the elevation field
            // only drives the logo's progress.
            val toolbarElevation = (appBarState.animateElevation(composer).value as e_2).d
            val surfaceColor = k8.a_2.K0((composer as d_2).l(j_2.a) as e0.f_2)
            ToolbarSurface(
                null,
                k8.a_2.A(composer, -1362620206, true, { logoComposer: f_2, logoChanged: Int ->
                    if ((logoChanged and 0xb) == 2 && (logoComposer as d_2).B()) {
                        (logoComposer as d_2).P()
                    } else {
                        val composition = com.airbnb.lottie.compose.a_2
                            .g(g_2(dk.selvelix.R.raw.selvelix_logo), logoComposer).value as u6.b_2
                        val logoOptions = xn.a_2.R
                        val logoComposerImpl = logoComposer as d_2
                        logoComposerImpl.W(-237327372)
                        val progressChanged = logoComposerImpl.d(elevation)
                        var rememberedValue = logoComposerImpl.K()
                        // Reuses the cached progress provider unless the value changed
                        if (progressChanged || rememberedValue === et.b_2.G) {
                            // The provider returns the elevation captured on this pass, so with an
                            // elevation of 0.5 the logo is given progress 0.5 until a new value
                            // replaces the lambda.
                            rememberedValue = { elevation }
                            logoComposerImpl.j0(rememberedValue)
                        }
                        val progress = rememberedValue as () -> Float
                        logoComposerImpl.t(false)
                        // Only the composition, the progress provider and logoOptions are set
                        // here; the other optional arguments are null or false.
                        com.airbnb.lottie.compose.a_2.a(
                            composition,
                            progress,
                            null,
                            false,
                            false,
                            false,
                            null,
                            false,
                            null,
                            null,
                            logoOptions,
                            false,
                            null,
                            null,
                            logoComposerImpl,
                            8,
                            6,
                            15356,
                        )
                    }
                }),
                null,
                null,
                surfaceColor,
                toolbarElevation,
                null,
                composer,
                48,
                77,
            )
        }
    }
}
