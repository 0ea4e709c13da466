/*
 * Builds the profile list with two items: an animated home profile progress card, then the profile
 * content.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.onboarding.state.OnboardingEvent
import app.onboarding.state.OnboardingProgressState

// Items of the profile list: the home profile progress, hidden when complete or dismissed, then the profile content.
internal class ProfileFragmentProfileScreenContentClosure1x1(
    private val item: OnboardingProgressState,
    private val onEvent: (OnboardingEvent) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // Shown unless progress is exactly 100 or dismissed is set; for example, progress 60
            // and not dismissed shows the card, while 100 hides it.
            AnimatedVisibility(visible = item.progress != 100 && !item.dismissed) {
                HomeProfileItem(modifier = Modifier.padding(bottom = 16.dp), progress = item.progress, onChange = onEvent)
            }
        }
        scope.item {
            // selected is true whenever progress is not 100, whether or not the card was
            // dismissed.
            ProfileContent(onEvent = onEvent, selected = item.progress != 100)
        }
    }
}
