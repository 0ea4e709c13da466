package dk.selvelix.featurePrice

import android.os.Looper
import app.format.Data
import app.format.UiState
import app.pricedetails.ChangePage
import app.pricedetails.InitScreen
import app.pricedetails.PriceDetailsPages
import app.pricedetails.PublicConsumptionPriceDetailsScreenData as PricePage
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import dk.selvelix.AppHostRule
import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.tap
import dk.selvelix.texts
import dk.selvelix.ui.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import dk.selvelix.HostApplication
import dk.selvelix.featurePrice.di.priceModule
import dk.selvelix.featurePrice.ui.details.PriceDetailsViewModel
import nl.ToastManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.featurePrice.domain.entity.PriceDetails
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import dk.selvelix.featurePrice.ui.details.settingsSheet.GraphSettingsViewModel
import zi.ColorToggled
import zi.GraphSettingsAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class PriceDetailsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun awaitPage(viewModel: PriceDetailsViewModel, index: Int): UiState<PricePage> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val pages = (viewModel.uiStateFlow.value as? Data<PriceDetailsPages>)?.value
            val page = pages?.pageStates?.get(index)
            if (page != null && page !is app.format.Loading) return page as UiState<PricePage>
            Thread.sleep(25)
        }
        error("page $index did not load")
    }

    @Test
    fun thePriceDetailsShowTheServersDaysAndSwipeToTheNext() {
        loadKoinModules(listOf(priceModule, module { single { ToastManager() } }))
        val viewModel = GlobalContext.get().get<PriceDetailsViewModel> { parametersOf(null) }

        viewModel.handleAction(InitScreen.initScreen)
        val today = (awaitPage(viewModel, 0) as Data<PricePage>).value
        assertEquals("I dag", today.displayPeriod)
        assertEquals(24, today.values.size)

        viewModel.handleAction(ChangePage(1))
        val tomorrow = (awaitPage(viewModel, 1) as Data<PricePage>).value
        assertEquals("I morgen", tomorrow.displayPeriod)
        assertEquals(today.timeStamps.to, tomorrow.timeStamps.from)
    }

    @Test
    @Config(qualifiers = "w393dp-h851dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePriceGraphsAxisIsLabelledAsTheDayChartFormatsNumbers() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.tap("Elpris")
        // The graph's introduction shows on the first visit only
        check(awaitUntil { compose.texts().any { it == "OK" || it == "Laveste pris" } })
        if ("OK" in compose.texts()) compose.tap("OK")
        compose.await("Laveste pris")

        // The labels are drawn on the canvas, which a software canvas hands to the graph as it is
        val drawn = mutableListOf<String>()
        val page = activity.window.decorView
        page.draw(object : Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += text
                super.drawText(text, x, y, paint)
            }
        })
        val axisLabels = drawn.filter { it.endsWith(" kr./kWh") }
        assertTrue(axisLabels.toString(), axisLabels.isNotEmpty() && axisLabels.all { Regex("""\d+(,\d)? kr\./kWh""").matches(it) })
    }

    @Test
    fun theChartSettingsStoreTheChoicesThePriceDetailsFollow() {
        loadKoinModules(listOf(priceModule, module { single { ToastManager() } }))
        val koin = GlobalContext.get()
        val breakdown = PriceBreakdownData(PriceDetails.Breakdown("2,10", "0,90", emptyList(), ""), 17, true)
        val settings = koin.get<GraphSettingsViewModel> { parametersOf(breakdown) }
        val details = koin.get<PriceDetailsViewModel> { parametersOf(null) }
        val prefs = koin.get<LocalPrefsStorage>()

        settings.onAction(GraphSettingsAction.WithoutColor)
        settings.onAction(ColorToggled(false))
        var waits = 0
        while (waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            val pages = (details.uiStateFlow.value as Data<PriceDetailsPages>).value
            if (!pages.withColor && !pages.includeTax) break
            Thread.sleep(25)
        }
        assertFalse(prefs.value.priceGraphWithColor)
        assertFalse(prefs.value.includeTax)

        // The stores outlive the test in this process: put the choices back
        settings.onAction(GraphSettingsAction.WithColor)
        settings.onAction(ColorToggled(true))
        waits = 0
        while ((!prefs.value.includeTax || !prefs.value.priceGraphWithColor) && waits++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }
}
