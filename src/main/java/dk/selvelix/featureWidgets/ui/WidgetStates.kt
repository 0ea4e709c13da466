package dk.selvelix.featureWidgets.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import dk.selvelix.R

/** The widgets' plain text style, centred. */
internal fun widgetTextStyle(): TextStyle =
    TextStyle(color = ColorProvider(Color(0xFF1A1A1A)), fontSize = 14.sp, textAlign = TextAlign.Center)

/** The widgets' title style (a value). */
internal fun widgetTitleStyle(): TextStyle =
    TextStyle(color = ColorProvider(Color(0xFF1A1A1A)), fontSize = 19.sp, fontWeight = FontWeight.Bold)

/** The widgets' secondary style (a unit or a period). */
internal fun widgetSecondaryStyle(): TextStyle =
    TextStyle(color = ColorProvider(Color(0xFF6B6B6B)), fontSize = 12.sp)

/** A widget with no data: the message, centred. */
@Composable
internal fun GenericWidgetEmptyState(modifier: GlanceModifier = GlanceModifier, message: String) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message, style = widgetTextStyle())
    }
}

/** A widget whose data failed to load: the error icon over the title. */
@Composable
internal fun GenericWidgetErrorState(modifier: GlanceModifier = GlanceModifier, title: String) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            provider = ImageProvider(R.drawable.ic_input_field_error),
            contentDescription = null,
            modifier = GlanceModifier.size(24.dp),
        )
        Spacer(modifier = GlanceModifier.height(11.dp))
        Text(text = title, style = widgetTextStyle())
    }
}

/** A widget that needs a signed-in user: the message, centred. */
@Composable
internal fun GenericWidgetUnauthorizedState(modifier: GlanceModifier = GlanceModifier, message: String) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = message, style = widgetTextStyle())
    }
}
