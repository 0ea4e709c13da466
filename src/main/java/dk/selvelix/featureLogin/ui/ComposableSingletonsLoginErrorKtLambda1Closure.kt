/*
 * Captures nothing, so one shared instance serves every call; it draws the logo toolbar unless
 * Compose lets the group skip.
 */
package dk.selvelix.featureLogin.ui

import androidx.compose.runtime.Composer
import dk.selvelix.sharedUi.appBar.ToolbarLogo
import kotlin.jvm.internal.Lambda

/**
 * Composes the logo toolbar.
 */
internal object ComposableSingletonsLoginErrorKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            ToolbarLogo(0, 1, composer, null)
            return
        }
        // Skipping keeps the toolbar that was composed before in place.
        composer.skipToGroupEnd()
    }
}
