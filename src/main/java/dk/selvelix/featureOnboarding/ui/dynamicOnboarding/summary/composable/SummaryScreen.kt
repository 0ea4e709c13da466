package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import dk.selvelix.coreUi.theme.headingStyle
import dk.selvelix.coreUi.theme.textColor
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.button.primaryButton

/** The thanks after the dynamic onboarding's answers are sent, with the button that closes it. */
@Composable
fun summaryScreen(onDone: () -> Unit) {
    Scaffold(topBar = { Toolbar("") }) { _ ->
        Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .align(Alignment.TopCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(42.dp))
                Image(
                    painter = painterResource(R.drawable.illustration_success_2),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 78.dp)
                        .height(204.dp),
                )
                Spacer(modifier = Modifier.height(42.dp))
                val baselineSpacing = rememberBaselineSpacing(32.dp)
                Text(
                    text = stringResource(R.string.onboarding_success_outro_thank_you_for_answers),
                    modifier = Modifier
                        .padding(horizontal = 78.dp)
                        .verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headingStyle,
                )
                Text(
                    text = stringResource(R.string.Dynamic_Onboarding_outro_Subtitle),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 92.dp)
                        .verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
                    color = MaterialTheme.colors.textColor.copy(alpha = 0.5f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyStyle,
                )
                Spacer(modifier = Modifier.height(233.dp))
            }
            primaryButton(
                text = stringResource(R.string.Generic_okay),
                onClick = onDone,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
            )
        }
    }
}
