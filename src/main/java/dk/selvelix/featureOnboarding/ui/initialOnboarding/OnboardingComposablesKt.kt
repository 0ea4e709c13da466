/*
 * Draws two pieces of the initial onboarding UI: a full-screen error page whose single button
 * hands control back through onRetry, and a top bar that wraps the shared Toolbar. The only state
 * the top bar holds is an animated background colour. Every other value it shows, including the
 * progress icon's padding and centring, comes from its caller.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.featureOnboarding.ui.OnboardingProgressIcon
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.button.PrimaryButton
import dk.selvelix.coreUi.theme.altBackground
import dk.selvelix.coreUi.theme.darkPrimary
import dk.selvelix.coreUi.theme.headline3

@Composable
internal fun ErrorComposable(onRetry: () -> Unit) {
    // Fills the screen so the weighted title below takes whatever height the image and button
    // leave over, which keeps the button at the bottom edge.
    Column(
        modifier =
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.darkPrimary),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.opgivende20kunde),
            modifier =
            Modifier
                .padding(OnboardingDimens.MarginLarge)
                .size(OnboardingDimens.ErrorImageSize),
            contentDescription = null,
        )
        // weight(1f) gives this text all remaining column height, and wrapContentHeight then
        // centres the text inside that space instead of stretching it to fill it.
        Text(
            modifier =
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(horizontal = OnboardingDimens.ContentPadding),
            text = stringResource(R.string.onboarding_error_unable_to_start_app_title),
            style = MaterialTheme.typography.headline3.copy(lineBreak = LineBreak.Heading),
            textAlign = TextAlign.Center,
        )
        // Always enabled, so a retry can be requested any number of times, and each click calls
        // onRetry directly.
        PrimaryButton(
            text = stringResource(R.string.onboarding_error_unable_to_start_app_button),
            modifier =
            Modifier
                .padding(bottom = OnboardingDimens.MarginXXLarge),
            onClick = onRetry,
            enabled = true,
        )
    }
}

@Composable
internal fun InitialOnboardingTopBar(
    title: String,
    horizontalPadding: Float,
    verticalPadding: Float,
    isCentered: Boolean,
    onBackPressed: () -> Unit,
    navigationIcon: ImageVector?,
    useAltColor: Boolean,
    showNavigationIcon: Boolean,
) {
    val tint = when {
        useAltColor -> MaterialTheme.colors.altBackground
        else -> MaterialTheme.colors.darkPrimary
    }
    // Animating the chosen colour makes a change of useAltColor fade between altBackground and
    // darkPrimary rather than switch in one frame; the label only names the animation.
    val animatedTint = animateColorAsState(tint, label = "topbar-color").value
   Toolbar(
       title = title,
       navigationIcon = {
           if (showNavigationIcon && navigationIcon != null) {
               // The navigation slot stays empty unless showNavigationIcon is true and an icon is
               // given, so a null icon hides the button even when the flag is set.
               ToolbarNavigationIcon(onClick = onBackPressed, icon = navigationIcon)
           }
       },
       actions = {
           OnboardingProgressIcon(Modifier, horizontalPadding, verticalPadding, isCentered)
       },
       backgroundColor = animatedTint,
       elevation = 0.dp,
   )
}
