/*
 * Wraps a fixed string as a no-argument composable that draws it as one Glance Text in the widget
 * text style.
 */
package dk.selvelix.featureWidgets.ui

import androidx.compose.runtime.Composable
import androidx.glance.text.Text
import common.widgetTextStyle
import r4.c_2
import r4.e_2

internal class GenericWidgetStatesGenericWidgetUnauthorizedStateClosure(private val text: String) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    Text(text = text, style = e_2.a(widgetTextStyle(), null, c_2(), 111))
  }
}
