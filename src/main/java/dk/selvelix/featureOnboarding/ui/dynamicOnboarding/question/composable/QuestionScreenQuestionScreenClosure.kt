/*
 * Draws the toolbar surface for the question screen. Its colour comes from appBarColor applied to
 * the value the composer supplies for j_2.a, and its elevation is appBarState's animated value.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.runtime.Composer
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import theme.appBarColor

internal class QuestionScreenQuestionScreenClosure(
  val appBarState: ToolbarAnimationState,
) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Drawing is skipped when the flags masked with 0b1011 equal 2 and the composer can skip.
    // appBarState plays no part in this check.
    if ((changed and 0b1011) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val colors = composer.consume(androidx.compose.material.j_2.a)
      // animateElevation is called on every run of the body, so the elevation value is read again
      // each time. The other optional slots are passed as null.
      ToolbarSurface(
        null,
        null,
        null,
        null,
        appBarColor(colors),
        appBarState.animateElevation(composer).value,
        null,
        composer,
        0,
        79,
      )
    }
  }
}
