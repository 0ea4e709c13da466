package dk.selvelix.featureOverview.ui.overviewScreen.composable.states

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.theme.bodyText
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.sharedUi.state.ResourceText

/** The overview while it loads: the generic loading view on a card, faded in. */
@Composable
fun LoadingState() {
    val isVisible = remember { mutableStateOf(false) }
    LaunchedEffect(null) { isVisible.value = true }
    Surface(
        modifier = Modifier.advancedShadowShape(alpha = 0.05F, blurRadius = 3.dp, offsetY = 1.dp),
        color = MaterialTheme.colors.cardBackground,
    ) {
        AnimatedVisibility(visible = isVisible.value, enter = fadeIn()) { GenericLoadingState() }
    }
}

/** The overview when it could not load: the generic error view with a retry, faded in. */
@Composable
fun ErrorState(retryClickAction: () -> Unit) {
    val isVisible = remember { mutableStateOf(false) }
    LaunchedEffect(null) { isVisible.value = true }
    Scaffold {
        AnimatedVisibility(visible = isVisible.value, enter = fadeIn()) {
            GenericErrorState(
                title = ResourceText(R.string.overview_error_view_title),
                onRetry = retryClickAction,
            )
        }
    }
}

/** The overview's placeholder card when there is no consumption yet: the period's [title] and why the card is empty. */
@Composable
fun EmptyCurrentConsumption(title: String?) {
    AnimatedVisibility(visible = true, enter = fadeIn()) {
        Column(
            modifier = Modifier
                .advancedShadowShape(alpha = 0.05F, blurRadius = 3.dp, offsetY = 1.dp)
                .background(MaterialTheme.colors.cardBackground)
                .padding(top = 24.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            title?.let { Text(text = it, style = MaterialTheme.typography.h6) }
            Spacer(modifier = Modifier.height(41.dp))
            Text(
                modifier = Modifier.padding(start = 58.dp, end = 52.dp),
                text = stringResource(R.string.overview_modules_placeholder_title),
                style = MaterialTheme.typography.h6,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(horizontal = 38.dp),
                text = stringResource(R.string.overview_modules_placeholder_subtitle),
                color = MaterialTheme.colors.bodyText,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
