package dk.selvelix.coreGraph

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarGraphTest {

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
        // The loading bars animate without end: frames must come apart in time for the looper to go idle
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val bars = ArrayList(List(7) { Bar(value = it + 1f, label = "$it") })
        var selected by mutableStateOf<Int?>(null)
        val clicks = mutableListOf<Int?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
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
        val looper = shadowOf(Looper.getMainLooper())
        repeat(20) { looper.idleFor(Duration.ofMillis(50)) }
        val root = activity.window.decorView
        fun tap(x: Float) {
            val time = SystemClock.uptimeMillis()
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 100f, 0))
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 100f, 0))
            repeat(10) { looper.idleFor(Duration.ofMillis(50)) }
        }
        tap(root.width - 5f)
        tap(root.width - 5f)
        tap(1f)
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
