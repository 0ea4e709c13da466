@file:JvmName("BarUtils")

package chart

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.format.DanishLocale
import dk.selvelix.coreGraph.bar.GraphType
import dk.selvelix.sharedEntities.Period
import java.time.DayOfWeek
import java.time.Month
import java.time.format.TextStyle

/** The graph type that shows [period]. */
fun GraphType.Companion.fromPeriod(period: Period): GraphType = PeriodMapper.toGraphType(period)

/** The empty bars of a page of [graphType], with their labels, for the loading, empty and error pages. */
fun createBars(graphType: GraphType): List<Bar> =
    when (graphType) {
        GraphType.DAY -> List(25) { hour -> Bar(label = hour.toString().padStart(2)) }
        GraphType.WEEK -> DayOfWeek.values().map { Bar(label = it.getDisplayName(TextStyle.NARROW, DanishLocale.danishLocale)) }
        GraphType.MONTH -> List(31) { Bar(label = "–") }
        GraphType.QUARTER -> List(3) { Bar() }
        GraphType.YEAR -> Month.values().map { Bar(label = it.getDisplayName(TextStyle.NARROW, DanishLocale.danishLocale)) }
    }

/** The bars' colours: all in their colour while none is selected, else the selected one in its colour and the rest unselected. */
@Composable
fun List<Bar>.barColors(selectedIndex: Int?, animate: Boolean): List<Color> =
    mapIndexed { index, bar ->
        val selected = selectedIndex == null || index == selectedIndex
        val target = if (selected) bar.color else bar.unselectedColor
        target to animateColorAsState(target, tween(if (selected) 100 else 700), label = "Bar Color Selection")
    }.map { (target, animated) -> if (animate) animated.value else target }

/** The forecast bars' colours, following the selection as [barColors] does. */
@Composable
fun List<Bar>.forecastBarColors(selectedIndex: Int?, animate: Boolean): List<Color> =
    mapIndexed { index, bar ->
        val target =
            if (selectedIndex != null && index == selectedIndex) {
                if (bar.value > 0f) bar.forecastedCoSelectedColor else bar.forecastedSelectedColor
            } else if (selectedIndex == null) {
                bar.forecastedCoSelectedColor
            } else {
                bar.forecastedColor
            }
        val duration = if (selectedIndex == null || index == selectedIndex) 100 else 700
        target to animateColorAsState(target, tween(duration), label = "Forecast Bar Color Selection")
    }.map { (target, animated) -> if (animate) animated.value else target }
