package dk.selvelix.featureWidgets

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dk.selvelix.featureWidgets.di.widgetsModule
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import org.koin.core.context.loadKoinModules
import org.robolectric.Shadows.shadowOf

/** The widgets' module in Koin, and WorkManager for this test's application. */
fun startWidgets(context: Context) {
    loadKoinModules(widgetsModule)
    // The host's WorkManagerInitializer made one for the JVM's first application, which WorkManager keeps
    WorkManagerImpl.setDelegate(WorkManagerImpl(context, Configuration.Builder().build()))
}

/** Places a widget as a launcher does: binds an id to the receiver, gives its size in dp, and the system then asks to draw it. */
suspend fun placeWidget(
    context: Context,
    receiverClass: Class<out GlanceAppWidgetReceiver>,
    widgetClass: Class<out GlanceAppWidget>,
    width: Int = 250,
    height: Int = 160,
): GlanceId {
    val receiver = ComponentName(context, receiverClass)
    val appWidgetManager = shadowOf(AppWidgetManager.getInstance(context))
    appWidgetManager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
    appWidgetManager.setAllowedToBindAppWidgets(true)
    val id = ++lastWidgetId
    AppWidgetManager.getInstance(context).bindAppWidgetIdIfAllowed(id, receiver)
    AppWidgetManager.getInstance(context).updateAppWidgetOptions(id, bundleOf(
        AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH to width, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH to width,
        AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT to height, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT to height,
    ))
    // The system asks only the widget's own receiver (Robolectric hands a broadcast to every receiver of its action)
    shadowOf(context as Application).registeredReceivers
        .filter { it.intentFilter.hasAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE) && !receiverClass.isInstance(it.broadcastReceiver) }
        .forEach { context.unregisterReceiver(it.broadcastReceiver) }
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
    )
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        GlanceAppWidgetManager(context).run { getGlanceIds(widgetClass).firstOrNull { getAppWidgetId(it) == id } }?.let { return it }
        Thread.sleep(100)
    }
    error("The widget was not placed")
}

/** The id of the widget placed last: each placement in a test's JVM takes a new one, as Glance keeps a widget's state by its id. */
private var lastWidgetId = 6

/** What WorkManager hands a worker it runs. */
fun workerParameters() = WorkerParameters(
    UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
    Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
    WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
)

/** The placed widget as the launcher shows it, once [shows] holds: its texts, and its images drawn into bitmaps. */
fun drawnWidget(context: Context, glanceId: GlanceId, shows: (List<String>, List<Bitmap>) -> Boolean): Pair<List<String>, List<Bitmap>> {
    var drawn = emptyList<String>() to emptyList<Bitmap>()
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val views = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(GlanceAppWidgetManager(context).getAppWidgetId(glanceId))?.let { root ->
            generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten().toList()
        }.orEmpty()
        drawn = views.filterIsInstance<TextView>().map { it.text.toString() } to views.filterIsInstance<ImageView>().mapNotNull { (it.drawable as? BitmapDrawable)?.bitmap }
        if (shows(drawn.first, drawn.second)) return drawn
        Thread.sleep(100)
    }
    throw AssertionError("The widget shows $drawn")
}

/** Where the launcher shows each picture of the placed widget, laid out at its [width] by [height] dp: the picture's bounds in the widget, in pixels. */
fun drawnPictureBounds(context: Context, glanceId: GlanceId, width: Int, height: Int): List<Rect> {
    val root = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(GlanceAppWidgetManager(context).getAppWidgetId(glanceId))
    val density = context.resources.displayMetrics.density
    root.measure(View.MeasureSpec.makeMeasureSpec((width * density).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((height * density).toInt(), View.MeasureSpec.EXACTLY))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    return generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
        .flatten().filterIsInstance<ImageView>().filter { it.drawable is BitmapDrawable }.map { image ->
            val bounds = Rect(0, 0, image.width, image.height)
            generateSequence<View>(image) { it.parent as? View }.takeWhile { it !== root }.forEach { bounds.offset(it.left, it.top) }
            bounds
        }.toList()
}

/** Taps the placed widget as the launcher shows it, and gives what the tap asks the system to start. */
fun tapWidget(context: Context, glanceId: GlanceId): Intent {
    val root = shadowOf(AppWidgetManager.getInstance(context)).getViewFor(GlanceAppWidgetManager(context).getAppWidgetId(glanceId))
    generateSequence(listOf(root)) { level -> level.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }
        .flatten().first { it.hasOnClickListeners() }.performClick()
    return shadowOf(context as Application).nextStartedActivity
}
