package dk.selvelix.featureWidgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.featureWidgets.di.widgetsModule
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidgetReceiver
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WidgetWorkerTest {

    @get:Rule
    val host = AppHostRule()

    @Test
    fun thePriceWorkerStoresTheServersCurrentPriceInThePlacedWidget() = runBlocking {
        loadKoinModules(widgetsModule)
        val context: Context = RuntimeEnvironment.getApplication()
        // What the manifest merger's WorkManagerInitializer does on a device
        WorkManager.initialize(context, Configuration.Builder().build())
        // A widget placed on the home screen: the launcher binds it and the system asks the receiver to draw it
        val receiver = ComponentName(context, ElectricityPriceWidgetReceiver::class.java)
        val appWidgetManager = shadowOf(AppWidgetManager.getInstance(context))
        appWidgetManager.addInstalledProvider(AppWidgetProviderInfo().apply { provider = receiver })
        appWidgetManager.setAllowedToBindAppWidgets(true)
        val appWidgetId = 7
        AppWidgetManager.getInstance(context).bindAppWidgetIdIfAllowed(appWidgetId, receiver)
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        )
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val glanceIds = waitFor { GlanceAppWidgetManager(context).getGlanceIds(ElectricityPriceWidget::class.java) }

        val result = ElectricityPriceWorker(context, parameters()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val state = getAppWidgetState(context, ElectricityPriceStateDefinition, glanceIds.single())
        val price = (state as ElectricityPriceState.Content).electricityPrice
        val area = GlobalContext.get().get<LocalPrefsStorage>().getValue().deliveryArea.name
        val served = URL(host.backend.url + "widgets/public/price?includeTax=true&area=$area").readText()
        assertTrue(served, served.contains("\"currentPrice\":\"${price.currentPrice}\""))
    }

    private suspend fun <T> waitFor(read: suspend () -> List<T>): List<T> {
        repeat(50) {
            read().takeIf { it.isNotEmpty() }?.let { return it }
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        return read()
    }

    private fun parameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )
}
