/*
 * Renders a Glance error state from text fixed at construction: an error icon, an 11 dp gap, then
 * that text. Its ColumnScope argument is never read.
 */
package dk.selvelix.featureWidgets.ui

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.text.Text
import common.widgetTextStyle
import dk.selvelix.R
import modifiers.heightDp
import n4.k_2
import n4.p_2
import r4.c_2
import r4.e_2
import s4.f_2

/**
 * Implementing the composable function type lets an instance be passed wherever column content is
 * expected.
 */
internal class GenericWidgetStatesGenericWidgetErrorStateClosure(private val text: String) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    // A null content description leaves the icon out of accessibility output, so the text carries
    // the message.
    Image(
      provider = ImageProvider(R.drawable.ic_input_field_error),
      contentDescription = null,
      modifier = p_2(f_2()).then(k_2(f_2())),
    )
    Spacer(modifier = heightDp(GlanceModifier, 11))
    Text(text = text, style = e_2.a(widgetTextStyle(), null, c_2(), 111))
  }
}
