package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer

internal class CardWithNewLabelCardWithNewLabelClosure1x1(
    private val content: (Composer, Int) -> Unit
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip only when the inputs are unchanged and the composer allows skipping
        if ((changed and 11) != 2 || !composer.skipping) {
            content.invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
