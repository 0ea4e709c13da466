/*
 * Keeps the modifier, the text and both flag values of one Title call so the composer can repeat
 * it.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class QuestionContentTitleClosure2(
  val modifier: Modifier,
  val text: String,
  val changed: Int,
  val changedOther: Int,
) : (Composer, Int) -> Unit {
  /**
   * Only changed gets its lowest bit set and goes through updateChangedFlags. changedOther reaches
   * Title exactly as stored.
   */
  override fun invoke(
    composer: Composer,
    p2: Int,
  ) {
    // Recomposes Title with the stored arguments
    Title(
      modifier = modifier,
      text = text,
      composer = composer,
      changed = updateChangedFlags(changed or 0b1),
      changedOther = changedOther,
    )
  }
}
