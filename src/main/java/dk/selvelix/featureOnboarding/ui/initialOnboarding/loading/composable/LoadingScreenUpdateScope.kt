/*
 * Holds LoadingScreen's state and retry callback so the loading screen can be drawn again with the
 * same arguments.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.runtime.Composable
import app.format.UiState

internal class LoadingScreenLoadingScreenClosure(
    private val state: UiState,
    private val onRetry: () -> Unit,
    changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        LoadingScreen(state, onRetry)
    }
}
