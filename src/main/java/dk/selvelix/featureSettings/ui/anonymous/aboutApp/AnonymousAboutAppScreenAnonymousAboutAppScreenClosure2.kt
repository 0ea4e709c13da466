/*
 * Draws the screen body as a lazy list driven by listState, with a modifier built from r_2.c and
 * the theme background color. The list content is a LazyColumnLambda built from title and onEvent.
 * It is kept through the composer and rebuilt only when g reports a change in title, i reports a
 * change in onEvent, or the stored value is the Empty sentinel. The lookup sits between a W call
 * with a fixed key and t(false), and these two calls appear together in every such block in these
 * files.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import app.flow.transform.Colors
import et.ComposerSentinels
import j0.Composer
import k8.DispatcherProvider
import app.sheet.Action
import ro.ComposableFunction1
import ro.ComposableFunction3
import v.LazyListItemScope

internal class AnonymousAboutAppScreenAnonymousAboutAppScreenClosure2(
    private val listState: e_2,
    private val title: String,
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableFunction3<LazyListItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyListItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs unless changed masked with 81 equals 16 and B() returns true; in that case
        // only P() is called, and the scope argument is never used.
        if ((changed and 81) != 16 || !(composer as d_2).B()) {
            val composerImpl = composer as d_2
            val modifier =
                    androidx.compose.foundation.e_2.f(
                            r_2.c,
                            DispatcherProvider.backgroundColor(composerImpl.l(j_2.a) as Colors),
                    )
            composerImpl.W(-878845793)
            // The operator or does not short-circuit, so both g and i are called every time, even
            // when the first already reports true.
            val inputsChanged = composerImpl.g(title) or composerImpl.i(onEvent)
            val remembered = composerImpl.K()
            // Reuses the cached list content unless its inputs changed.
            @Suppress("UNCHECKED_CAST")
            val content =
                    (if (inputsChanged || remembered === ComposerSentinels.Empty) {
                        val created = LazyColumnLambda(title, onEvent)
                        composerImpl.j0(created)
                        created
                    } else {
                        remembered
                    })
                            as ComposableFunction1<androidx.compose.foundation.lazy.d_2, Unit>
            composerImpl.t(false)
            // Only modifier, listState and content are supplied. The other slots are null, false
            // or 0, and the trailing ints are 0 and 252.
            androidx.compose.foundation.lazy.a_2.a(
                    modifier,
                    listState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    content,
                    composerImpl,
                    0,
                    252,
            )
        } else {
            (composer as d_2).P()
        }
    }
}
