package dk.selvelix.featureBetaDisclaimer

import androidx.compose.runtime.d_2
import j0.f_2

/**
 * Item content of the LazyColumn in BetaDisclaimerContent: shows BetaDisclaimerHeader.
 */
internal class BetaDisclaimerContentItem(
    val index: Int,
    val content: () -> Unit
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        // The cast throws ClassCastException if changed is not a Number.
        val changedInt = (changed as Number).toInt()

        // Skips when the inputs are unchanged and the composer allows skipping
        if ((changedInt and 0b0101_0001) == 0b0001_0000 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            // Changed flags go in as 0, so the item's own changed bits are never passed on.
            BetaDisclaimerHeader(index, 0, 2, composer as f_2, null, content)
        }

        return Unit
    }
}
