package chart

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import dk.selvelix.sharedEntities.domain.note.Note

/** One bar of the bar graph: its value and forecast, its colours, its label and the notes of its day. */
data class Bar(
    val value: Float = 0f,
    val forecast: Float = 0f,
    val color: Color = Color.Unspecified,
    val unselectedColor: Color = Color.Unspecified,
    val forecastedColor: Color = Color.Unspecified,
    val forecastedSelectedColor: Color = Color.Unspecified,
    val label: String = "",
    val notes: List<Note> = emptyList(),
    val barStroke: Stroke? = null,
    val barStrokeColor: Color = Color.Unspecified,
    val forecastedBarStroke: Stroke? = null,
    val forecastedBarStrokeColor: Color = Color.Unspecified,
    val forecastedCoSelectedColor: Color = Color.Unspecified,
)
