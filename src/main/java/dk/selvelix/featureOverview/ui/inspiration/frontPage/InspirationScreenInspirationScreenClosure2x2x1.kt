/*
 * Composes the list's header from the optional InspirationState; a null state gives an empty tag
 * list, tab 0 and a loading header. Choosing a new tag marks isLoading at once, then sends
 * SearchChanged after delayMillis from a coroutine tied to this composition. The header's measured
 * height is written into headerHeight.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationEvent.SearchChanged

internal class InspirationScreenInspirationScreenClosure2x2x1(
    private val state: InspirationState?,
    private val alpha: State<Float>,
    private val isLoading: MutableState<Boolean>,
    private val delayMillis: Int,
    private val onEvent: (InspirationEvent) -> Unit,
    private val headerHeight: AtomicReference<Float?>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val coroutineScope = rememberCoroutineScope()

        Header(
            state?.articles?.tags ?: listOf(),
            { tag ->
                // Only a tag other than the selected one starts a new search
                if (tag != (if (state != null) state.articles.tags[state.selectedTab] else null)) {
                    // This is set before the delay, so the loading look shows during the wait; for
                    // example, with delayMillis 300 the event follows 300 ms later.
                    isLoading.value = true
                    // The scope comes from rememberCoroutineScope, so leaving the composition
                    // cancels a pending SearchChanged.
                    coroutineScope.launch {
                        delay(delayMillis.toLong())
                        onEvent(SearchChanged(tag))
                    }
                }
            },
            alpha.value,
            state?.selectedTab ?: 0,
            state == null,
            { height ->
                headerHeight.set(height.toFloat())
            }
        )
    }
}
