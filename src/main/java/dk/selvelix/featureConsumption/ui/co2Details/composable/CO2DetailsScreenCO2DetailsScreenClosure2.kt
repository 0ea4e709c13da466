/*
 * Renders one lazy-list item from the loading state of the CO2 pages. A failure shows a generic
 * error view with a retry action, loading draws nothing and calls the crash logger's reporter, and
 * loaded data hands the current page to CO2DetailsContent. The captured callbacks, list state and
 * padding are passed straight through to whichever view is chosen.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.Dp
import torrator.TorraTorPages
import composition.RememberSentinel
import dk.selvelix.R
import dk.selvelix.sharedUi.state.GenericErrorState
import layout.LazyListItemScope
import logging.CrashLogger
import runtime.Composer
import text.ResourceText
import theme.DispatcherProvider
import ui.Modifier
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState

internal class CO2DetailsScreenCO2DetailsScreenClosure2(
    private val state: UiState<TorraTorPages>,
    private val padding: Dp,
    private val onRetry: (Int) -> Unit,
    private val listState: LazyListState,
    private val onItemSelected: (Int) -> Unit,
    private val itemContent: @Composable () -> Unit,
    private val onHelp: (Int) -> Unit
) : (LazyListItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: LazyListItemScope, p2: Composer, p3: Int
    ) {
        // Skip recomposition when nothing relevant changed
        if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).B()) {
            p2.P()
        } else {
            val state = this.state
            if (state is Failure) {
                val composer = p2 as ComposerImpl
                composer.W(155967082)
                val modifier = Modifier
                    .background(DispatcherProvider.backgroundColor(composer.l(j_2.a)))
                    .padding(bottom = padding)
                val message = ResourceText(R.string.consumption_error_title_label)
                composer.W(155967454)
                val onRetry = this.onRetry
                val retryChanged = composer.i(onRetry)
                var retry = composer.K()
                // Remember the retry callback as long as onRetry stays the same
                if (retryChanged || retry === RememberSentinel.empty) {
                    retry = {
                        onRetry(0)
                    }
                    composer.j0(retry)
                }
                val onRetryClick = retry as () -> Unit
                composer.t(false)
                GenericErrorState(modifier, message, null, onRetryClick, composer, 64, 4)
                composer.t(false)
            } else if (state == Loading) {
                val composer = p2 as ComposerImpl
                composer.W(155967550)
                composer.t(false)
                CrashLogger.reporter.log()
            } else {
                val composer = p2 as ComposerImpl
                // Any state that is neither Failure, Loading nor Data falls through to this else
                // branch and draws nothing.
                if (state is Data) {
                    composer.W(155967693)
                    val pages = state.value
                    // Only the entry of pageStates at currentPage is passed, together with the
                    // whole pages object.
                    CO2DetailsContent(
                        pages,
                        pages.pageStates[pages.currentPage],
                        listState,
                        onItemSelected,
                        itemContent,
                        onRetry,
                        onHelp,
                        padding,
                        composer,
                        8
                    )
                } else {
                    composer.W(155968374)
                }
                composer.t(false)
            }
        }
    }
}
