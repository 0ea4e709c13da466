/*
 * Lays out the onboarding introduction: an illustration, a title and a paragraph in a vertically
 * scrolling column, with a primary button pinned to the bottom over that column.
 * IntroductionScreen passes the loading flag and click callback straight to IntroductionContent.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.coreUi.theme.paragraphColor
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.coreUi.theme.paragraphStyle
import dk.selvelix.coreUi.theme.titleStyle
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * Fixed height for the top illustration, so its space does not depend on the image's size.
 */
private val introIllustrationHeight = 280.dp

@Composable
fun IntroductionContent(
    isLoading: Boolean,
    onContinueClicked: () -> Unit
) {
    // Fills the screen and insets for the navigation bar, so the bottom-aligned button stays above
    // it.
    Box(
        modifier =
            Modifier.fillMaxSize().background(MaterialTheme.colors.screenBackground).navigationBarsPadding(),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // FillWidth scales the drawable to the full width; the height stays fixed by
            // introIllustrationHeight.
            Image(
                painter = painterResource(id = R.drawable.illustration_intro),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(introIllustrationHeight),
                contentScale = ContentScale.FillWidth
            )

            // End padding (100dp) exceeds start padding (44dp), so the title wraps before the
            // right edge.
            Text(
                text = stringResource(R.string.onboarding_lets_get_started_on_profile),
                modifier = Modifier
                    .padding(start = 44.dp, end = 100.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.titleStyle
            )

            Paragraph(
                modifier = Modifier.padding(horizontal = 44.dp),
                text = stringResource(R.string.onboarding_introduction_subTitle),
                MaterialTheme.typography.paragraphStyle,
                10.sp,
                MaterialTheme.colors.paragraphColor
            )

            // Extra space at the end of the scrolling content, so the paragraph can scroll up out
            // from under the button drawn over the column's bottom.
            Spacer(modifier = Modifier.height(100.dp))
        }

        // Declared after the Column, so it is drawn on top of it. It is aligned to the Box's
        // bottom center, 42dp above the inset edge.
        primaryButton(
            text = stringResource(R.string.onboarding_get_started),
            onClick = onContinueClicked,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 44.dp, end = 44.dp, bottom = 42.dp)
                .fillMaxWidth(),
            isLoading = isLoading
        )
    }
}

/**
 * Adds nothing of its own; it passes both arguments on to IntroductionContent unchanged.
 */
@Composable
fun IntroductionScreen(
    isLoading: Boolean,
    onContinueClicked: () -> Unit
) {
    IntroductionContent(
        isLoading = isLoading,
        onContinueClicked = onContinueClicked
    )
}
