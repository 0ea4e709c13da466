/*
 * Draws the top bar, taking errorBackground from j_2.a.current when the UI state is a Failure and
 * background otherwise.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.material.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import k8.background
import k8.errorBackground
import app.format.Failure
import app.format.UiState
import pi.InspirationEvent

internal class InspirationScreenInspirationScreenClosure(
    private val state: UiState,
    private val onEvent: (InspirationEvent) -> Unit,
    private val alpha: State<Float>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val color = when (state) {
            is Failure -> j_2.a.current.errorBackground
            else -> j_2.a.current.background
        }
        // Alpha goes in as a remembered lambda, so TopBar reads alpha.value only when it calls it,
        // and the same lambda is kept across recompositions.
        TopBar(
            color,
            onEvent,
            remember { { alpha.value } }
        )
    }
}
