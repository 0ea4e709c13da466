package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.onboardingEnterTransition
import dk.selvelix.featureOnboarding.ui.initialOnboarding.rememberAnimationStates

import app.multiselect.MultipleSelectScreenData

import theme.norlysBlueDarker
import theme.norlysBlueLightest

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun MultipleSelectScreen(
    data: MultipleSelectScreenData,
    onChange: (Int) -> Unit,
    onContinueClicked: (Int) -> Unit,
) {
    MultipleSelectScreenContent(
        canContinue = data.canContinue,
        questionTitle = data.questionTitle,
        list = data.list,
        onChange = onChange,
        onContinueClicked = onContinueClicked
    )
}

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun MultipleSelectScreenContent(
    canContinue: Boolean,
    questionTitle: String,
    list: List<GenericListItem>,
    subtitle: String? = stringResource(id = R.string.onboarding_person_button_continue),
    onChange: (Int) -> Unit,
    onContinueClicked: (Int) -> Unit,
) {
    val configuration = LocalConfiguration.current

    Box(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.norlysBlueDarker)
    ) {
        // One visibility state per animated section, revealed one after another
        val animationStates = rememberAnimationStates(3)

        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[0].value,
            enter = onboardingEnterTransition,
            content = MultipleSelectScreenMultipleSelectScreenContentClosure1x1(),
        )

        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[1].value,
            enter = onboardingEnterTransition,
            content = MultipleSelectScreenMultipleSelectScreenContentClosure1x2(questionTitle, list, onChange),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp)
        ) {
            // Gradient overlays at the top and bottom edges
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colors.norlysBlueLightest,
                                MaterialTheme.colors.norlysBlueDarker,
                            )
                        )
                    )
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(14.dp * 2)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                MaterialTheme.colors.norlysBlueDarker,
                                MaterialTheme.colors.norlysBlueLightest,
                            )
                        )
                    )
            )
        }

        androidx.compose.animation.AnimatedVisibility(
            visible = animationStates[2].value,
            enter = onboardingEnterTransition,
            content = MultipleSelectScreenMultipleSelectScreenContentClosure1x4(
                subtitle,
                list,
                onContinueClicked,
                canContinue
            ),
        )
    }
}
