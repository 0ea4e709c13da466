package dk.selvelix.featureWidgets

import api.WidgetApi
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.featureWidgets.data.repository.WidgetRepository
import dk.selvelix.featureWidgets.data.storage.WidgetStorage
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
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
class WidgetDataTest {

    @get:Rule
    val host = AppHostRule()

    private fun component(): WidgetComponent {
        val koin = GlobalContext.get()
        val context = RuntimeEnvironment.getApplication()
        val repository = WidgetRepository(
            koin.get<retrofit2.Retrofit>().create(WidgetApi::class.java),
            LocalPrefsStorage(context),
            WidgetStorage(context),
            koin.get(),
        )
        return WidgetComponent(repository, koin.get<ConsumptionUiAction>())
    }

    @Test
    fun thePriceWidgetGetsTheAreasDayWithTaxOnlyWhenAsked() = runBlocking {
        val component = component()

        val withTax = component.fetchElectricityPrice(true).getOrThrow()
        val withoutTax = component.fetchElectricityPrice(false).getOrThrow()

        assertEquals(24, withTax.records.size)
        assertTrue(withTax.records.zip(withoutTax.records).all { (taxed, spot) -> taxed.value > spot.value })
        assertEquals(withTax.currentTimestamp.hour, withoutTax.currentTimestamp.hour)
        assertEquals("kr./kWh", withTax.unit)
    }
}
