/*
 * Draws the Toolbar with the navigation icon from AppIcons and the captured onBack callback, and
 * skips recomposition when the flags allow.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.runtime.Composer
import dk.selvelix.sharedUi.appBar.ToolbarKt
import icons.AppIcons

internal class SignupScreenSignupScreenClosure1x3(private val onBack: () -> Unit) :
        (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // With changed = 2, (2 and 0xb) == 2, so a skipping composer keeps the previous output.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val navigationIcon = AppIcons.navigationIcon()
      ToolbarKt.Toolbar(
        onBack,
        null,
        navigationIcon,
        null,
        0L,
        composer,
        0,
        26,
      )
    }
  }
}
