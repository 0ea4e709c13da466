/*
 * Holds one composable lambda of a Composer and a change mask that draws the logo toolbar, or
 * skips its group when composition allows.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.compose.runtime.Composer
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsMelmeRexScreenKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Nothing changed and the composer may skip: jump over this group.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Otherwise the logo toolbar is composed with this lambda's own composer, so it draws
            // into the same composition.
            ToolbarSelvelixLogo(null, composer, 0, 1)
        }
    }
}
