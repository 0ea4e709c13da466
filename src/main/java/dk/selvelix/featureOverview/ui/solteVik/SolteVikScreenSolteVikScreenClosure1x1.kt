/*
 * Fills an animated-visibility slot with LoadingContent(false) inside a Column fixed to the given
 * height, so the slot keeps that height whatever the content's own size. The
 * AnimatedVisibilityScope is not used.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import dk.selvelix.sharedUi.state.LoadingContent

internal class SolteVikScreenSolteVikScreenClosure1x1(
    private val height: Dp,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(modifier = Modifier.height(height)) {
            LoadingContent(false)
        }
    }
}
