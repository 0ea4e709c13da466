/*
 * Builds the screen's top bar. It reads a background color from the Colors value held under j_2.a
 * and an elevation from the animated state of appBarState. Both go to ToolbarKt.Toolbar along with
 * the lambda1 content and a TopBarActionLambda that wraps onEvent.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarKt
import app.flow.transform.Colors
import h2.AppBarScrollState
import j0.Composer
import k8.DispatcherProvider
import app.sheet.Action
import ro.ComposableFunction1
import ro.ComposableFunction2

internal class AnonymousAboutAppScreenAnonymousAboutAppScreenClosure(
    private val appBarState: ToolbarAnimationState,
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 11 equals 2 and B() on the composer returns true, the toolbar
        // is not built and only P() is called.
        if ((changed and 11) != 2 || !(composer as d_2).B()) {
            // Values are read before the toolbar call to keep the composition order.
            val backgroundColor =
                    DispatcherProvider.backgroundColor(
                            ((composer as d_2).l(j_2.a) as Colors),
                    )
            // Elevation is taken from the AppBarScrollState value that appBarState currently
            // yields for this composer.
            val elevation =
                    (appBarState.animatedState(composer).value as AppBarScrollState).value
            ToolbarKt.Toolbar(
                    null,
                    ComposableSingletonsAnonymousAboutAppScreenKt.lambda1,
                    DispatcherProvider.composableLambda(composer, 843612477, true, TopBarActionLambda(onEvent)),
                    null,
                    backgroundColor,
                    elevation,
                    null,
                    composer,
                    432,
                    73,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
