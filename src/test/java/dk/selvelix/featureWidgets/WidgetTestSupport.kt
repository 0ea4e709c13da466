package dk.selvelix.featureWidgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dk.selvelix.featureWidgets.di.widgetsModule
import java.util.UUID
import java.util.concurrent.Executors
import org.koin.core.context.loadKoinModules
import org.robolectric.Shadows.shadowOf

/** The widgets' module in Koin, and WorkManager started, as the manifest merger's WorkManagerInitializer does on a device. */
fun startWidgets(context: Context) {
    loadKoinModules(widgetsModule)
    WorkManager.initialize(context, Configuration.Builder().build())
}

/** Places a widget as a launcher does: binds an id to the receiver, which the system then asks to draw it. */
suspend fun placeWidget(
    context: Context,
    receiverClass: Class<out GlanceAppWidgetReceiver>,
    widgetClass: Class<out GlanceAppWidget>,
): GlanceId {
    val receiver = ComponentName(context, receiverClass)
    val appWidgetManager = shadowOf(AppWidgetManager.getInstance(context))
    appWidgetManager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
    appWidgetManager.setAllowedToBindAppWidgets(true)
    AppWidgetManager.getInstance(context).bindAppWidgetIdIfAllowed(7, receiver)
    context.sendBroadcast(
        Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7))
    )
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idle()
        GlanceAppWidgetManager(context).getGlanceIds(widgetClass).singleOrNull()?.let { return it }
        Thread.sleep(100)
    }
    error("The widget was not placed")
}

/** What WorkManager hands a worker it runs. */
fun workerParameters() = WorkerParameters(
    UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
    Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
    WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
)
