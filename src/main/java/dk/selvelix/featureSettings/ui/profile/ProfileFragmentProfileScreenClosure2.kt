/*
 * Scaffold body for the profile screen. It takes the padding the scaffold supplies, adds the
 * profile background colour, and passes only the onboarding progress state and onEvent on to
 * ProfileScreenContent.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.onboarding.state.OnboardingEvent
import app.onboarding.state.ProfileValuesState
import theme.profileBackgroundColor

// Body of the profile screen, laid out inside the scaffold's padding.
internal class ProfileFragmentProfileScreenClosure2(
    private val onEvent: (OnboardingEvent) -> Unit,
    private val uiState: ProfileValuesState,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before background, so the colour fills only the area inside the
        // scaffold padding.
        val modifier = Modifier.padding(paddingValues).background(MaterialTheme.colors.profileBackgroundColor)
        val progressState = uiState.onboardingProgressState
        // Only onboardingProgressState is read from uiState here.
        ProfileScreenContent(modifier = modifier, onEvent = onEvent, item = progressState)
    }
}
