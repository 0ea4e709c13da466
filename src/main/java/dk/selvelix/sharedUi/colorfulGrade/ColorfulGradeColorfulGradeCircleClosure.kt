/*
 * Captures modifier, enabled, configuration, highlighted and the two bit masks of one
 * ColorfulGradeCircle call, so invoke can replay that call with the same inputs.
 */
package dk.selvelix.sharedUi.colorfulGrade

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ColorfulGradeCircle with the arguments of its last composition.
internal class ColorfulGradeColorfulGradeCircleClosure(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val configuration: JalvoDexConfiguration,
    private val highlighted: Boolean,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // The saved changed mask has bit 0 ORed in before updateChangedFlags; the incoming
        // changedFlags is not what gets passed on.
        ColorfulGradeCircle(
            modifier,
            enabled,
            configuration,
            highlighted,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
