/*
 * Lays out the stateless graph onboarding overlay in one centered column: a fixed top gap, a
 * looping swipe animation, the caller's text, a flexible gap, and an OK button near the bottom.
 * The caller supplies the text and the click handler. The 0.8 alpha background lets the screen
 * underneath show through.
 */
package dk.selvelix.featureGraphOnboarding.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.colorBaseHigh
import dk.selvelix.coreUi.theme.overlayTextColor
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.infiniteLottieAnimation
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.coreUi.theme.body

@Composable
fun GraphOnboardingScreen(
    text: String,
    onButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MaterialTheme.colors.colorBaseHigh.copy(alpha = 0.8f)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 253dp offset keeps the animation at the same distance from the top on every
        // screen height.
        Spacer(modifier = Modifier.height(253.dp))

        infiniteLottieAnimation(
            animationResId = R.raw.swipe_chart_intro,
            modifier = Modifier.heightIn(max = 175.dp)
        )

        Spacer(modifier = Modifier.height(35.dp))

        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 45.dp),
            color = MaterialTheme.colors.overlayTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body
        )

        // weight(1f) takes whatever height is left and pushes the button toward the bottom. The
        // fixed parts already need 253 + up to 175 + 35 + 68 dp plus the text and button. The
        // column does not scroll, so on a shorter screen this gap shrinks to zero and content past
        // the bottom is cut off.
        Spacer(modifier = Modifier.weight(1f))

        // Padding is applied before fillMaxWidth, so the button is the full width minus 76dp (38dp
        // on each side).
        PrimaryButton(
            text = stringResource(id = R.string.Generic_okay),
            onClick = onButtonClicked,
            modifier = Modifier
                .padding(start = 38.dp, end = 38.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(68.dp))
    }
}
