package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.activeStepBackground
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.inactiveStepBackground
import dk.selvelix.coreUi.theme.inactiveStepContent
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.coreUi.theme.title
import dk.selvelix.featureLogin.ui.signUp.SignupUiState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.button.PrimaryButton

/** How far the sign-up has come at one of its steps. */
enum class StepState { INACTIVE, IN_PROGRESS, COMPLETED }

/** The sign-up: its three steps, the current one in progress, and the button that takes the user on. */
@Composable
fun SignupScreen(
    state: SignupUiState,
    onClick: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding()
    ) {
        ToolbarSurface(
            navigationIcon = { ToolbarNavigationIcon(onBack) },
            elevation = 0.dp,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        )
        Column(Modifier.weight(1f).padding(horizontal = 24.dp, vertical = 32.dp)) {
            val steps = listOf(
                R.string.signup_step_1_title to R.string.signup_step_1_subtitle,
                R.string.signup_step_2_title to R.string.signup_step_2_subtitle,
                R.string.signup_step_3_title to R.string.signup_step_3_subtitle,
            )
            steps.forEachIndexed { index, (title, subtitle) ->
                val stepNumber = index + 1
                SignupStep(
                    stepNumber = stepNumber,
                    title = stringResource(title),
                    subtitle = stringResource(subtitle),
                    showConnector = stepNumber < steps.size,
                    state = when {
                        stepNumber < state.currentStep -> StepState.COMPLETED
                        stepNumber == state.currentStep -> StepState.IN_PROGRESS
                        else -> StepState.INACTIVE
                    },
                )
            }
        }
        val buttonText = state.buttonText
        if (buttonText != null || state.isLoading) {
            PrimaryButton(
                text = buttonText?.resolve().orEmpty(),
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 42.dp),
                isLoading = state.isLoading,
            )
        }
    }
}

/** One step: its number (a check mark once done) in a circle, a line down to the next step, its title and subtitle. */
@Composable
private fun SignupStep(stepNumber: Int, title: String, subtitle: String?, showConnector: Boolean, state: StepState) {
    Row {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(
                        when (state) {
                            StepState.INACTIVE -> MaterialTheme.colors.inactiveStepBackground
                            StepState.IN_PROGRESS -> MaterialTheme.colors.activeStepBackground
                            StepState.COMPLETED -> Color(0xFFD4EDE8)
                        },
                        CircleShape,
                    )
                    .then(
                        if (state == StepState.INACTIVE) {
                            Modifier.border(1.dp, MaterialTheme.colors.inactiveStepContent, CircleShape)
                        } else {
                            Modifier
                        }
                    ),
                contentAlignment = Alignment.Center,
            ) {
                if (state == StepState.COMPLETED) {
                    Icon(painterResource(R.drawable.icon_cell_item_checkmark), contentDescription = null)
                } else {
                    Text(
                        text = stepNumber.toString(),
                        style = MaterialTheme.typography.body,
                        color = if (state == StepState.INACTIVE) MaterialTheme.colors.inactiveStepContent else Color.White,
                    )
                }
            }
            if (showConnector) {
                Box(
                    Modifier
                        .width(1.dp)
                        .height(48.dp)
                        .background(MaterialTheme.colors.inactiveStepContent)
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = title, style = MaterialTheme.typography.title, color = MaterialTheme.colors.textPrimary)
            if (subtitle != null) {
                Text(text = subtitle, style = MaterialTheme.typography.body, color = MaterialTheme.colors.textSecondary)
            }
        }
    }
}
