package dk.selvelix.featureConsumption.ui

import androidx.compose.runtime.ComposerImpl
import runtime.Composer

// Content with nothing to draw: it only skips its group when no input has changed.
internal object ComposableSingletonsGreenEnergyItemKtLambda1Closure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when these flag bits equal 2 and the composer is skipping; otherwise the
        // empty body runs.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
            }
        }
    }
}
