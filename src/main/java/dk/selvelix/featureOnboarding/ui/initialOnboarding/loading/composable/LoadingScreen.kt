package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState
import dk.selvelix.coreUi.theme.toolbarBackground
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ErrorComposable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.state.GenericLoadingState

/** The onboarding's first screen: loading, or the error with a retry; the data itself is shown by the steps that follow. */
@Composable
fun LoadingScreen(state: UiState<*>, onRetry: () -> Unit) {
    when (state) {
        is Loading -> GenericLoadingState()
        is Failure -> ErrorComposable(onRetry)
        is Data -> Unit
    }
}

/** A screen under a top bar with the logo, its [content] in a scrolling column. */
@Composable
fun SimpleRedLogoScaffold(content: @Composable () -> Unit) {
    val lazyListState = rememberLazyListState()
    val toolbarAnimationState = rememberToolbarAnimationState(lazyListState)
    Scaffold(
        topBar = {
            ToolbarSurface(
                title = { ToolbarSelvelixLogo() },
                backgroundColor = MaterialTheme.colors.toolbarBackground,
                elevation = toolbarAnimationState.animateElevation().value,
            )
        },
        backgroundColor = MaterialTheme.colors.background,
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier.padding(contentPadding),
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 144.dp),
        ) {
            item { content() }
        }
    }
}
