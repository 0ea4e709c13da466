package dk.selvelix.featureWidgets

import android.content.Context
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.ListenableWorker
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidgetReceiver
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WidgetWorkerTest {

    @get:Rule
    val host = AppHostRule()

    @Test
    fun thePriceWorkerStoresTheServersCurrentPriceInThePlacedWidget() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        startWidgets(context)
        val glanceId = placeWidget(context, ElectricityPriceWidgetReceiver::class.java, ElectricityPriceWidget::class.java)

        val result = ElectricityPriceWorker(context, workerParameters()).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val state = getAppWidgetState(context, ElectricityPriceStateDefinition, glanceId)
        val price = (state as ElectricityPriceState.Content).electricityPrice
        val area = GlobalContext.get().get<LocalPrefsStorage>().getValue().deliveryArea.name
        val served = URL(host.backend.url + "widgets/public/price?includeTax=true&area=$area").readText()
        assertTrue(served, served.contains("\"currentPrice\":\"${price.currentPrice}\""))
    }
}
