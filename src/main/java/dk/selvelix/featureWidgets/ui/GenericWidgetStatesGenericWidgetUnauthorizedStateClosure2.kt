/*
 * Holds the arguments of a GenericWidgetUnauthorizedState call so Compose can run that call again
 * with a Composer.
 */
package dk.selvelix.featureWidgets.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.glance.GlanceModifier

internal class GenericWidgetStatesGenericWidgetUnauthorizedStateClosure2(
  private val modifier: GlanceModifier,
  private val text: String,
  private val changedFlags: Int,
  private val defaultBits: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force argument is ignored; the stored changed flags are passed on with their lowest bit
    // set.
    GenericWidgetUnauthorizedState(modifier, text, composer, updateChangedFlags(changedFlags or 1), defaultBits)
  }
}
