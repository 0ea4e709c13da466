/*
 * Draws the about screen's body inside the padding its caller passes in. It builds a modifier from
 * that padding and from a value read from the composition, then hands the list state, the
 * modifier, the version as text and the link callback to AboutTheAppContent.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.j_2
import androidx.compose.runtime.Composer

internal class AboutTheAppFragmentAboutTheAppScreenClosure2(
    private val listState: LazyListState,
    private val version: String,
    private val onLinkClicked: (String) -> Unit
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, flags: Int) {

        // A local copy lets the padding check add its own bit before the skip test.
        var flags = flags

        // Record whether the padding changed when the caller left it unknown
        if ((flags and 0xe) == 0) {
            // For example, with flags 0 a changed padding gives 4 and an unchanged one gives 2,
            // and the skip test below then reads that bit.
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        // Skips only when the updated flags pass the test and the composer is skipping.
        if ((flags and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = e_2.f(
                a_2.q(r_2.c, padding),
                k8.a_2.K0(composer.consume(j_2.a))
            )
            // Both trailing flag arguments are 0.
            AboutTheAppContent(
                listState = listState, modifier = modifier, onLinkClicked = onLinkClicked, text = version, composer = composer, 0, 0
            )
        }
    }
}
