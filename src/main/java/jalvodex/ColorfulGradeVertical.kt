package jalvodex

import androidx.annotation.StringRes
import dk.selvelix.sharedUi.colorfulGrade.JalvoDexConfiguration

/** One row of the grade legend: the grade's circle and its label. */
data class ColorfulGradeVerticalModel(
    @StringRes val resId: Int,
    val uiConfig: JalvoDexConfiguration,
)
