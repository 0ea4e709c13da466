/*
 * Restarts the screen composable with its captured callbacks when Compose recomposes its scope.
 */
package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the screen when its recompose scope restarts.
internal class MelmeRexIntroScreenMelmeRexIntroScreenClosure3(
    private val onContinueClicked: () -> Unit,
    private val onBackClicked: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, forced: Int) {
        // OR-ing 1 into the captured changed flags marks this call as forced, so the screen
        // recomposes instead of skipping; the incoming forced argument is not used.
        MelmeRexIntroScreen(onContinueClicked, onBackClicked, composer, updateChangedFlags(changed or 1))
    }
}
