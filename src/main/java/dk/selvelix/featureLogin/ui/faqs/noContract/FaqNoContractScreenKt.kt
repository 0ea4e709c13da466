/*
 * Builds a scrolling FAQ screen with a toolbar drawn over the list. The public FaqNoContractScreen
 * only forwards its three callbacks to the private content. The content creates one LazyListState
 * and shares it with both the LazyColumn and the toolbar. The toolbar derives a background alpha
 * from that state through the scrollOffset lambda, so its background follows the list's scroll
 * position.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.toolbarBackground
import androidx.compose.ui.unit.dp

/**
 * Stacks the list and the toolbar in one full-size Box with the screen background, wiring the
 * support and promotion callbacks into the list and the back callback into the toolbar.
 */
@Composable
private fun FaqNoContractContent(
    onContactSupportClicked: () -> Unit,
    onPromotionClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    // The same state object drives the list and the toolbar fade; a second state would leave the
    // toolbar unaware of scrolling.
    val listState = rememberLazyListState()
    // Children of a Box are drawn in order, so the toolbar declared last sits on top of the list.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
    ) {
        LazyColumn(
            state = listState,
            // Keeps the last items clear of the navigation bar
            contentPadding = PaddingValues(
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
            content = remember(onContactSupportClicked, onPromotionClicked) {
                // Keyed on both callbacks, so the item content is rebuilt only when one of them
                // changes, not on every recomposition.
                FaqNoContractScreenFaqNoContractContentClosure1x1x1(onContactSupportClicked, onPromotionClicked)
            }
        )

        // Gets a remembered lambda returning listState rather than the state itself, keyed on
        // listState so the lambda stays stable across recompositions.
        NoContractToolbar(
            scrollOffset = remember(listState) { FaqNoContractScreenFaqNoContractContentClosure1x2x1(listState) },
            onBackClicked = onBackClicked
        )
    }
}

/**
 * Public entry point that adds nothing beyond forwarding the callbacks.
 */
@Composable
fun FaqNoContractScreen(
    onContactSupportClicked: () -> Unit,
    onPromotionClicked: () -> Unit,
    onBackClicked: () -> Unit
) {
    FaqNoContractContent(
        onContactSupportClicked = onContactSupportClicked,
        onPromotionClicked = onPromotionClicked,
        onBackClicked = onBackClicked
    )
}

/**
 * Draws a fading background layer under a transparent toolbar surface that shows the logo and a
 * back button.
 */
@Composable
private fun NoContractToolbar(
    scrollOffset: () -> LazyListState,
    onBackClicked: () -> Unit
) {
    // derivedStateOf reruns its calculation when the scroll state it reads changes, but notifies
    // readers only when the resulting alpha differs, which limits recompositions during a scroll.
    val toolbarBackgroundAlpha by remember(scrollOffset) {
        derivedStateOf(FaqNoContractScreenNoContractToolbarToolbarBackgroundAlphaClosure1x1(scrollOffset))
    }
    Box {
        // Background behind the toolbar, faded in by the derived alpha
        Spacer(
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer(remember(toolbarBackgroundAlpha) {
                    // The graphicsLayer block is remembered per alpha value, so a new block is
                    // created only when the alpha changes.
                    FaqNoContractScreenNoContractToolbarClosure1x1x1(toolbarBackgroundAlpha)
                })
                .background(MaterialTheme.colors.toolbarBackground)
        )

        // Zero elevation keeps the surface free of a shadow, leaving the Spacer behind it as the
        // only visible background.
        ToolbarSurface(
            title = { ToolbarSelvelixLogo() },
            navigationIcon = { FaqNoContractScreenNoContractToolbarClosure1x2(onBackClicked)() },
            elevation = 0.dp
        )
    }
}
