package dk.selvelix.coreGraph

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import chart.Bar
import chart.Content
import chart.Empty
import chart.Error
import chart.GraphState
import chart.Loading
import chart.barColors
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.coreGraph.bar.WeekBarGraph
import dk.selvelix.coreGraph.bar.render.graph.computeAxisTicks
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarGraphTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun content(vararg bars: Bar) = Content(GraphType.WEEK, arrayListOf(*bars), null)

    @Test
    fun theAxisTopsTheLargestValueOrForecastByATenthInThreeSteps() {
        assertEquals(listOf(0f, 11f, 22f, 33f), computeAxisTicks(content(Bar(value = 30f), Bar(value = 10f, forecast = 20f)), null).map { Math.round(it * 1000) / 1000f })
        assertEquals(listOf(0f, 22f, 44f, 66f), computeAxisTicks(content(Bar(value = 30f), Bar(forecast = 60f)), null).map { Math.round(it * 1000) / 1000f })
        // A given maximum tops the axis whatever the values
        assertEquals(listOf(0f, 5f, 10f, 15f), computeAxisTicks(content(Bar(value = 30f)), 15f))
    }

    @Test
    fun anAxisWithNothingAboveZeroStaysAtZero() {
        val zeros = listOf(0f, 0f, 0f, 0f)
        assertEquals(zeros, computeAxisTicks(content(Bar(), Bar()), null))
        // Negative values with no forecast: the forecasts' zero is the largest
        assertEquals(zeros, computeAxisTicks(content(Bar(value = -5f), Bar(value = -2f)), null))
        for (state in listOf(Loading(GraphType.DAY), Empty(GraphType.MONTH), Error(GraphType.YEAR))) {
            assertEquals(zeros, computeAxisTicks(state, null))
        }
    }

    @Test
    fun aTapSelectsTheNearestBarAndATapOnTheSelectedBarClearsTheSelection() {
        val bars = ArrayList(List(7) { Bar(value = it + 1f, label = "$it") })
        var selected by mutableStateOf<Int?>(null)
        val clicks = mutableListOf<Int?>()
        // The neighbouring pages' loading bars animate without end: the test moves the clock itself
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            WeekBarGraph(
                pages = mapOf<Int, GraphState>(0 to Content(GraphType.WEEK, bars, selected)),
                unitLabel = "kWh",
                onBarClicked = { clicks += it; selected = it },
                onPageChanged = {},
                onRetry = {},
                canGoBack = { true },
                graphHeight = 120.dp,
            )
        }
        fun tap(x: (Float) -> Float) {
            compose.onRoot().performTouchInput { click(Offset(x(width.toFloat()), height * 0.9f)) }
            compose.mainClock.advanceTimeBy(1000)
            compose.waitForIdle()
        }
        compose.mainClock.advanceTimeBy(1000)
        tap { it - 5f }
        tap { it - 5f }
        tap { 1f }
        assertEquals(listOf(6, null, 0), clicks)
    }

    @Test
    fun onlyTheSelectedBarKeepsItsColour() {
        val bars = List(3) { Bar(value = 1f, color = Color.Red, unselectedColor = Color.Gray) }
        lateinit var none: List<Color>
        lateinit var second: List<Color>
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            none = bars.barColors(null, animate = false)
            second = bars.barColors(1, animate = false)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Color.Red, Color.Red, Color.Red), none)
        assertEquals(listOf(Color.Gray, Color.Red, Color.Gray), second)
    }
}
