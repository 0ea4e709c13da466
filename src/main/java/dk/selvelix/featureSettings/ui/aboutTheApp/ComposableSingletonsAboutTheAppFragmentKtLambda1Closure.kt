/*
 * Holds a singleton composable for a lazy list item that ignores its LazyItemScope and only calls
 * IconContent.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** List item showing the app icon. */
internal object ComposableSingletonsAboutTheAppFragmentKtLambda1Closure : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        IconContent()
    }
}
