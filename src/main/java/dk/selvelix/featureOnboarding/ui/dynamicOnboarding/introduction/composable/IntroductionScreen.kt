package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable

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
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.headingStyle
import dk.selvelix.coreUi.theme.secondaryTextColor
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.IntroductionUserActions
import dk.selvelix.sharedUi.button.primaryButton

/** The dynamic onboarding's introduction: an illustration, what the questions are for, and the button that starts them. */
@Composable
fun IntroductionScreen(userActions: (IntroductionUserActions) -> Unit, isLoading: Boolean) {
    Scaffold { _ ->
        Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(R.drawable.illustration_dynamic_onboarding),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(horizontal = 78.dp, vertical = 42.dp)
                        .height(204.dp),
                )
                Text(
                    text = stringResource(R.string.onboarding_dynamic_intro_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 62.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headingStyle,
                )
                Spacer(Modifier.height(21.dp))
                Text(
                    text = stringResource(R.string.onboarding_dynamic_intro_subtitle),
                    modifier = Modifier.padding(horizontal = 37.dp),
                    color = MaterialTheme.colors.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyStyle,
                )
                Spacer(Modifier.height(100.dp))
            }

            primaryButton(
                stringResource(R.string.onboarding_dynamic_intro_button),
                { userActions(IntroductionUserActions.START_ONBOARDING) },
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 24.dp, end = 24.dp, bottom = 40.dp)
                    .fillMaxWidth(),
                true,
                isLoading,
            )
        }
    }
}
