/*
 * Renders AppButton with the TextMessage argument resolved to a string as its title and the
 * captured onClick as its action.
 */
package dk.selvelix.featureLogin.ui.signUp.composable

import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dk.selvelix.sharedUi.button.ButtonsKt
import text.TextMessage

internal class SignupScreenSignupScreenClosure1x2x1(private val onClick: () -> Unit) :
        (TextMessage, Composer, Int) -> Unit {
  override fun invoke(
    textMessage: TextMessage,
    composer: Composer,
    changed: Int,
  ) {
    var dirty = changed
    // Unset argument bits mean unknown, so ask the composer: 4 records changed, 2 unchanged.
    if ((changed and 0xe) == 0) {
      dirty = changed or (if (composer.changed(textMessage)) 4 else 2)
    }
    // Example: changed = 16 and unchanged text give dirty 18, so a skipping composer skips.
    if ((dirty and 0x5b) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val title = textMessage.asString(composer)
      ButtonsKt.AppButton(
        title,
        onClick,
        androidx.compose.foundation.layout.a_2.v(r_2.g(Modifier), 24f, 0.0f, 24f, 42f, 2),
        false,
        false,
        composer,
        384,
        24,
      )
    }
  }
}
