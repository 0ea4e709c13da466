package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.overview2.CurrentConsumption
import dk.selvelix.sharedEntities.Intensity

/** The consumption card being drawn, shared by CurrentConsumption with its circular graph content. */
internal lateinit var consumption: CurrentConsumption

/** The colour of a consumption intensity. */
val Intensity.color: Color
    get() = when (this) {
        Intensity.NORMAL -> Color(0xFF4CAF6A)
        Intensity.HIGH -> Color(0xFFF2A33A)
        Intensity.EXTREME -> Color(0xFFD64545)
    }

/** The size of a day's dot in the weekly consumption card. */
val Intensity.dimension: Dp
    get() = when (this) {
        Intensity.NORMAL -> 14.dp
        Intensity.HIGH -> 22.dp
        Intensity.EXTREME -> 30.dp
    }

/** The dots before the consumption card's three descriptions. */
object CurrentConsumptionIcons {
    val userConsumptionIcon: @Composable () -> Unit = { Dot(Color(0xFF1E3A5F)) }
    val todayConsumptionIcon: @Composable () -> Unit = { Dot(Color(0xFF8A8A8A)) }
    val periodConsumptionIcon: @Composable () -> Unit = { Dot(Color(0xFFD0D0D0)) }
}

@Composable
private fun Dot(color: Color) {
    Box(Modifier.size(12.dp).background(color, CircleShape))
}
