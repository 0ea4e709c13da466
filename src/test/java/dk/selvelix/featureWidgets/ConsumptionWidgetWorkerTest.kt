package dk.selvelix.featureWidgets

import android.content.Context
import androidx.glance.appwidget.state.getAppWidgetState
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureWidgets.domain.ConsumptionWorker
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionState
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionStateDefinition
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidget
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidgetReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ConsumptionWidgetWorkerTest {

    @get:Rule
    val host = AppHostRule()

    @Test
    fun withNoSignedInUserTheConsumptionWidgetAsksForALogIn() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        startWidgets(context)
        val glanceId = placeWidget(context, ConsumptionWidgetReceiver::class.java, ConsumptionWidget::class.java)

        ConsumptionWorker(context, workerParameters()).doWork()

        val state = getAppWidgetState(context, ConsumptionStateDefinition, glanceId)
        assertTrue(state.toString(), state is ConsumptionState.Unauthorized)
    }
}
