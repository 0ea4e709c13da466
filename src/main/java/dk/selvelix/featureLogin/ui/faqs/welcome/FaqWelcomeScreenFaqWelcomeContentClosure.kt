/*
 * Draws the FAQ welcome toolbar. It uses the title slot from FaqWelcomeScreenLambdas and an icon
 * button that runs onBack. Its background color and elevation are read from appBarState's animated
 * values on every run.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome

import a1.s_2
import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarKt
import h2.e_2
import j0.Composer

internal class FaqWelcomeScreenFaqWelcomeContentClosure(private val appBarState: ToolbarAnimationState, private val onBack: () -> Unit) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the changed bits masked by 11 equal 2 and composer.B() returns true, only P() is
        // called and the toolbar is not built again.
        if ((changed and 11) == 2 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            val lambda = FaqWelcomeScreenLambdas.titleSlot
            // The icon button content is wrapped by k8.a_2.A with a fixed key and applies the same
            // changed-bit check to its own composer before drawing.
            val lambda2 = k8.a_2.A(composer, -1581248770, true, { composer2: Composer, changed2: Int ->
                if ((changed2 and 11) == 2 && (composer2 as d_2).B()) {
                    (composer2 as d_2).P()
                } else {
                    val icon = gb.f_2.T()
                    ToolbarKt.ToolbarIconButton(onBack, null, icon, null, 0L, composer2, 0, 26)
                }
            })
            // The animated values are cast to s_2 and e_2 before their a and d fields are read; a
            // value of any other type throws ClassCastException.
            ToolbarKt.Toolbar(
                null,
                lambda,
                lambda2,
                null,
                (appBarState.animateBackgroundColor(composer).getValue() as s_2).a,
                (appBarState.animateElevation(composer).getValue() as e_2).d,
                null,
                composer,
                432,
                73
            )
        }
    }
}
