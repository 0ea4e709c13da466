/*
 * Fills the lazy-list scope it receives: it builds a BetaDisclaimerContentItem from the stored
 * index and content, wraps it, then passes that and four shared singleton lambdas to d_2.b in a
 * fixed order.
 */
package dk.selvelix.featureBetaDisclaimer

import androidx.compose.foundation.lazy.d_2

/**
 * LazyColumn content of BetaDisclaimerContent.
 */
internal class BetaDisclaimerFragmentBetaDisclaimerContentClosure1x1(
    val index: Int,
    val content: () -> Unit
) : (Any?) -> Any? {

    override fun invoke(lazyColumn: Any?): Any? {
        val scope = lazyColumn as d_2

        // First item: the header
        val headerItem = BetaDisclaimerContentItem(index, content)

        // The header item is wrapped with a fixed key and true before it is handed to d_2.b.
        d_2.b(
            scope,
            androidx.compose.runtime.internal.a_2(-1937286129, headerItem, true)
        )
        // The four singletons follow the header in this order, so reordering these calls changes
        // the order they are passed in.
        d_2.b(scope, BetaDisclaimerComposableSingletons.lambda1)
        d_2.b(scope, BetaDisclaimerComposableSingletons.lambda2)
        d_2.b(scope, BetaDisclaimerComposableSingletons.lambda3)
        d_2.b(scope, BetaDisclaimerComposableSingletons.lambda4)

        return Unit
    }
}
