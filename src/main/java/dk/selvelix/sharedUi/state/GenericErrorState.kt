package dk.selvelix.sharedUi.state

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.titleStyle
import dk.selvelix.sharedUi.button.primaryButton

/** The full-screen error state: an illustration, the error's title, a general subtitle and a retry button. */
@Composable
fun GenericErrorState(
    modifier: Modifier = Modifier,
    title: TextValue,
    buttonText: TextValue = ResourceText(R.string.onboarding_error_unable_to_start_app_button),
    onRetry: () -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
    ) {
        val baselineSpacing = rememberBaselineSpacing(36.dp)
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(16.dp))
            Image(
                painter = painterResource(R.drawable.illustration_error),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = title.resolve(),
                modifier = Modifier
                    .padding(horizontal = 40.dp)
                    .verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleStyle,
            )
            Text(
                text = stringResource(R.string.generic_error_subtitle),
                modifier = Modifier
                    .padding(horizontal = 42.dp)
                    .verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyStyle,
            )
            Spacer(Modifier.height(100.dp))
        }
        primaryButton(
            text = buttonText.resolve(),
            onClick = remember(onRetry) { { onRetry() } },
            modifier = Modifier
                .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
        )
    }
}
