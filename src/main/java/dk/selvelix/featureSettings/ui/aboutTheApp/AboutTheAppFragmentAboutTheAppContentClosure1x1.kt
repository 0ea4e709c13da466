/*
 * Fills the about screen's lazy list with three rows: two fixed items shared through
 * ComposableSingletons, then one item that draws ListContent with the held text and link callback.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal class AboutTheAppFragmentAboutTheAppContentClosure1x1(
    private val text: String,
    private val onLinkClicked: (String) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = ComposableSingletons.firstListItem)
        lazyListScope.item(content = ComposableSingletons.secondListItem)
        // This item captures text and onLinkClicked, so a new one is built on each invoke instead
        // of being shared like the first two.
        lazyListScope.item(
            content = composableLambdaInstance(
                -179827109, true
            ) { _: LazyItemScope, itemComposer: Composer, itemFlags: Int ->
                if ((itemFlags and 0x51) == 16 && itemComposer.skipping) {
                    // When the flag test passes and the composer is skipping, the item's earlier
                    // output is kept.
                    itemComposer.skipToGroupEnd()
                } else {
                    ListContent(
                        text = text,
                        onLinkClicked = onLinkClicked,
                        composer = itemComposer,
                        changed = 0
                    )
                }
            }
        )
    }
}
