/*
 * A list item body that draws AboutAppContent with the captured title and onEvent, passing 0 as
 * its flags; the item scope is unused.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.d_2
import j0.Composer
import app.sheet.Action
import ro.ComposableFunction1
import ro.ComposableFunction3

internal class LazyItemLambda(
    private val title: String,
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableFunction3<b_2, Composer, Int, Unit> {
    override fun invoke(
        scope: b_2,
        composer: Composer,
        changed: Int,
    ) {
        // Only P() runs when changed masked with 81 equals 16 and B() returns true.
        if ((changed and 81) != 16 || !(composer as d_2).B()) {
            AboutAppContent(0, composer, title, onEvent)
        } else {
            (composer as d_2).P()
        }
    }
}
