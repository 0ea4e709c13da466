/*
 * Supplies the toolbar's navigation icon: a ToolbarNavigationIcon whose click handler is a
 * TopBarNavigationLambda for onEvent. That handler is kept through the composer and rebuilt only
 * when i reports that onEvent changed or the stored value is the Empty sentinel.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.appBar.ToolbarKt
import et.ComposerSentinels
import j0.Composer
import app.sheet.Action
import ro.ComposableAction
import ro.ComposableFunction1
import ro.ComposableFunction2

internal class TopBarActionLambda(private val onEvent: ComposableFunction1<Action, Unit>) :
        ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 11 equals 2 and B() returns true, the icon is not emitted and
        // only P() is called.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            val composerImpl = composer as d_2
            composerImpl.W(-2142287282)
            val onEventChanged = composerImpl.i(onEvent)
            val remembered = composerImpl.K()
            // Reuses the cached click handler unless the callback changed.
            val onNavigationClick =
                    (if (onEventChanged || remembered === ComposerSentinels.Empty) {
                        val created = TopBarNavigationLambda(onEvent)
                        composerImpl.j0(created)
                        created
                    } else {
                        remembered
                    })
                            as ComposableAction
            composerImpl.t(false)
            // Only the click handler is passed; the other slots are null or 0L.
            ToolbarKt.ToolbarNavigationIcon(
                    onNavigationClick,
                    null,
                    null,
                    null,
                    0L,
                    composerImpl,
                    0,
                    30,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
