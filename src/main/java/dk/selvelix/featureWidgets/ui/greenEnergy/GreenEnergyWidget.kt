/*
 * Renders a home-screen widget that shows a green-energy percentage. It inflates a classic Android
 * view, lays it out off-screen and gives Glance a rounded-corner bitmap of it as an image.
 * GreenEnergy reads the widget state and the minimum-width option, then builds a square, clickable
 * box that deep-links to the CO2 details destination. Content does the view work, and its order
 * matters: a first layout gives the title position used to pick the text colour. The indicator
 * height is then changed, and a second layout applies it before the bitmap is captured.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.LocalAppWidgetOptions
import androidx.glance.appwidget.provideContent
import androidx.glance.currentState
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ContentScale
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.state.GlanceStateDefinition
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.featureWidgets.navigation.WidgetDestination
import dk.selvelix.featureWidgets.ui.widgetBackground
import dk.selvelix.featureWidgets.ui.widgetDeeplinkAction
import dk.selvelix.featureWidgets.ui.view.GreenEnergyView
import dk.selvelix.featureWidgets.ui.view.dpToPx
import dk.selvelix.featureWidgets.ui.view.toBitmap
import dk.selvelix.featureWidgets.ui.view.toDp
import kotlin.math.roundToInt

class GreenEnergyWidget : GlanceAppWidget(errorUiLayout = R.layout.glance_error_layout) {

    /**
     * Glance gives currentState<GreenEnergyState>() the state stored through this definition, so
     * the two types must agree.
     */
    override val stateDefinition: GlanceStateDefinition<*>? = GreenEnergyStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { GreenEnergyWidgetProvideGlanceClosure2(this)() }
    }

    @Composable
    fun GreenEnergy(){
        val greenEnergyState = currentState<GreenEnergyState>()
        // The minimum width is used for both sides, so the widget is square; if the option is
        // missing, Bundle.getInt reads it as 0.
        val appWidgetMinWidth = LocalAppWidgetOptions.current.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        // Both sides are converted to pixels and wrapped back as Dp, so this DpSize really carries
        // pixel counts, and Content reads .value as the bitmap size in pixels.
        val size = DpSize(appWidgetMinWidth.dpToPx().dp, appWidgetMinWidth.dpToPx().dp)


        // The box keeps the dp size, while the image inside is rendered at pixel size and scaled
        // to fit.
        Box(
            modifier = widgetBackground()
                .width(appWidgetMinWidth.dp)
                .height(appWidgetMinWidth.dp)
                .clickable(
                    widgetDeeplinkAction(
                        WidgetDestination.CO2Details(),
                        "greenEnergyWidget",
                        false
                    )
                ),
            contentAlignment = Alignment.Center,
            content = { GreenEnergyWidgetGreenEnergyClosure(greenEnergyState, this, size, appWidgetMinWidth)() }
        )
    }

    @Composable
    fun Content(greenEnergy: Int, size: DpSize) {
        val context = LocalContext.current

        // A fresh view with no parent is inflated on every composition, so its size comes only
        // from the exact measure specs below.
        val greenEnergyView = LayoutInflater.from(context)
            .inflate(R.layout.green_energy_layout, null, false) as GreenEnergyView

        val width = size.width.value.toInt()
        val height = size.height.value.toInt()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        // This first pass places titleView, so its y can be compared with the top of the fill
        // further down.
        greenEnergyView.measure(widthSpec, heightSpec)
        greenEnergyView.layout(0, 0, width, height)

        // Fill height in pixels is proportional to the percentage: a height of 300 with
        // greenEnergy 40 gives 120.
        val target = (height / 100f * greenEnergy).roundToInt()
        val fireView: ImageView = greenEnergyView.iconView
        val indicatorView: View = greenEnergyView.indicatorView

        if (greenEnergy > 0) {
            fireView.visibility = View.VISIBLE
            indicatorView.visibility = View.VISIBLE
            // Changing layoutParams only takes effect at the next measure, which is why the view
            // is measured again before capture.
            indicatorView.layoutParams = indicatorView.layoutParams.apply {
                this.height = target
            }
        } else {
            // A zero or negative percentage hides the icon and the fill entirely instead of
            // drawing an empty bar.
            fireView.visibility = View.GONE
            indicatorView.visibility = View.GONE
        }

        val background =
            ResourcesCompat.getDrawable(
                greenEnergyView.resources,
                R.drawable.bg_widget_green_energy,
                null
            )
        val titleString = greenEnergyView.resources.getString(
            R.string.general_percentage_title, greenEnergy
        )
        greenEnergyView.titleView.text = titleString
        // Only a positive percentage gets the main subtitle; zero or below uses the alternate one.
        val subTitle =  when {
            greenEnergy > 0 -> greenEnergyView.resources.getString(R.string.widget_green_energy_title)
            else -> greenEnergyView.resources.getString(R.string.widget_green_energy_alternate_title)
        }
        greenEnergyView.subtitleView.text = subTitle

        // Text that overlaps the green fill is drawn in white
        val topOfTheGreen: Int = height - target - (background?.intrinsicHeight ?: 0)
        val black = R.color.black
        val white = R.color.white
        val texColor = ContextCompat.getColor(
            greenEnergyView.context,
            if (greenEnergyView.titleView.y >= topOfTheGreen) white else black
        )
        greenEnergyView.titleView.setTextColor(texColor)
        greenEnergyView.subtitleView.setTextColor(texColor)

        val widthMeasure = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightMeasure = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        // This second pass applies the new indicator height and visibility before the view is
        // drawn into a bitmap.
        greenEnergyView.measure(widthMeasure, heightMeasure)
        greenEnergyView.layout(0, 0, width, height)

        val cornerRadius = dpToPx(22f)
        val bitmap = greenEnergyView.toBitmap(width, height)

        // Clip the rendered view to rounded corners
        val output: Bitmap =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val bitmapRect = RectF(rect)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        // The rounded rectangle is drawn first, as an opaque mask on a transparent canvas.
        canvas.drawRoundRect(bitmapRect, cornerRadius, cornerRadius, paint)

        // SRC_IN keeps the widget bitmap only where the mask has alpha, so the pixels outside the
        // rounded corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        // ContentScale.Fit lets the pixel-sized bitmap scale down into the dp-sized box.
        Image(
            provider = ImageProvider(output),
            contentDescription = null,
            modifier = GlanceModifier,
            contentScale = ContentScale.Fit,
        )
    }
}
