/*
 * Lets the theme composable restart itself: each call re-enters SelvelixAppTheme with the same
 * content and the stored flags.
 */
package dk.selvelix.coreUi.theme

import j0.Composer
import r5.ComposeUtils

// Restarts SelvelixAppTheme on recomposition with the captured change flags.
internal class ThemeSelvelixAppThemeClosure(
    val content: (Composer, Int) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredFlags: Int) {
        // Sets the lowest flag bit before updating the flags.
        val updatedChangedFlags: Int = ComposeUtils.updateChangedFlags(changed or 1)
        SelvelixAppTheme(content, composer, updatedChangedFlags)
    }
}
