package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dk.selvelix.R
import dk.selvelix.coreUi.theme.gradientBottom
import dk.selvelix.coreUi.theme.gradientTop
import dk.selvelix.coreUi.theme.questionTitle
import dk.selvelix.featureOnboarding.ui.initialOnboarding.headerImageHeight
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitions
import dk.selvelix.featureOnboarding.ui.initialOnboarding.initialTransitionSpec

@Composable
fun SingleSelectContent(
    img: Int,
    question: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit,
) {
    val configuration = LocalConfiguration.current
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.primary)
    ) {
        val transitionList = initialTransitions(2)
        AnimatedVisibility(
            visible = transitionList[0].value,
            enter = initialTransitionSpec,
        ) {
            Image(
                painter = painterResource(img),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(headerImageHeight).align(Alignment.TopCenter),
                contentScale = ContentScale.Crop,
            )
        }
        AnimatedVisibility(
            visible = transitionList[1].value,
            enter = initialTransitionSpec,
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Leaves room for the header image drawn behind the content
                Spacer(Modifier.padding(top = headerImageHeight))
                Column(
                    modifier = Modifier.background(
                        Brush.verticalGradient(
                            0f to MaterialTheme.colors.gradientTop,
                            0.3f to MaterialTheme.colors.gradientBottom,
                            startY = 0f,
                            endY = 140f,
                        )
                    )
                ) {
                    Text(
                        text = question,
                        modifier = Modifier.padding(start = 44.dp, top = 16.dp, end = 44.dp),
                        style = MaterialTheme.typography.questionTitle,
                    )
                    Spacer(Modifier.height(16.dp))
                    // One option selected: the tapped one
                    Selector(list = list, onChange = { changed ->
                        onChange(list.map { if (it.id == changed.id) changed as RadioSelectorItem else it.copy(selected = false) })
                    })
                    Spacer(Modifier.fillMaxWidth().height(50.dp))
                }
            }
        }
        // Gradient fades at the top and bottom of a screen-high area
        Box(
            Modifier
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp)
        ) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(96.dp)
                    .align(Alignment.TopCenter)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MaterialTheme.colors.onPrimary,
                                MaterialTheme.colors.primary,
                            )
                        )
                    )
            )
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(14.dp * 2)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MaterialTheme.colors.primary,
                                MaterialTheme.colors.onPrimary,
                            )
                        )
                    )
            )
        }
    }
}

@Composable
fun HomeTypeContent(
    questionTitle: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit
) {
    SingleSelectContent(
        img = R.drawable.illustration_hometype,
        question = questionTitle,
        list = list,
        onChange = onChange
    )
}

@Composable
fun HeatingTypeContent(
    questionTitle: String,
    list: List<RadioSelectorItem>,
    onChange: (List<RadioSelectorItem>) -> Unit
) {
    SingleSelectContent(
        img = R.drawable.illustration_heating,
        question = questionTitle,
        list = list,
        onChange = onChange
    )
}
