/*
 * Fills the lazy list. On each call it passes the scope to d_2.b together with an a_2 built from a
 * fixed key, a fresh LazyItemLambda for title and onEvent, and true.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.internal.a_2
import app.sheet.Action
import ro.ComposableFunction1

internal class LazyColumnLambda(
    private val title: String,
    private val onEvent: ComposableFunction1<Action, Unit>,
) : ComposableFunction1<d_2, Unit> {
    override fun invoke(
        scope: d_2,
    ) {
        d_2.b(
                scope,
                a_2(
                        831223228,
                        LazyItemLambda(title, onEvent),
                        true,
                ),
        )
    }
}
