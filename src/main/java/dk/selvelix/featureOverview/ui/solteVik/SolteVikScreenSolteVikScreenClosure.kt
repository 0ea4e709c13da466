/*
 * Draws the overview body for one UI state. A fading loading layer shows while the state equals
 * Loading, and an error panel with a retry action shows on Failure. The overview content is
 * emitted on every call. All three are emitted in order within the same receiver scope, and both
 * retry and content report actions through the shared onRefresh handler.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import common.OverviewAction
import common.defaultRatio
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import app.format.Failure
import app.format.Loading
import app.format.UiState
import text.ResourceText
import v.m_2

internal class SolteVikScreenSolteVikScreenClosure(
    private val state: UiState,
    private val onRefresh: (OverviewAction) -> Unit
) : @Composable m_2.(Dp, LazyListState) -> Unit {
    @Composable
    override fun invoke(
        frame: m_2,
        appBarHeight: Dp,
        listState: LazyListState
    ) {
        // Fades in faster (100 ms) than it fades out (200 ms). Visibility uses equality with
        // Loading, so only that exact value shows the loading layer.
        AnimatedVisibility(
            visible = state == Loading,
            enter = fadeIn(tween(durationMillis = 100, easing = defaultRatio)),
            exit = fadeOut(tween(durationMillis = 200, easing = defaultRatio)),
            content = SolteVikScreenSolteVikScreenClosure1x1(appBarHeight)
        )

        fadeAnimation(state is Failure) {
            // Error message kept clear of the app bar
            Column(modifier = Modifier.padding(appBarHeight)) {
                val title = ResourceText(R.string.onboarding_error_unable_to_start_app_title)
                // Keyed on onRefresh, so the retry callback is rebuilt only when the refresh
                // handler changes, not on every recomposition.
                val onRetry = remember(onRefresh) {
                    PublicOverviewScreenPublicOverviewScreenClosure1x2x1x1x1(onRefresh)
                }
                GenericErrorState(title = title, onRetry = onRetry)
            }
        }

        // Runs whatever the state is, so the content is also composed in the loading and error
        // cases.
        overviewContent(listState, state, onRefresh)
    }
}
