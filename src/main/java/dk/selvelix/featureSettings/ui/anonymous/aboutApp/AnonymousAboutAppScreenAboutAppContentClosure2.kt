/*
 * Calls AboutAppContent with the captured title and onEvent, as a Composer-and-Int function that
 * ignores its own changed argument.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import j0.Composer
import app.sheet.Action
import r5.ComposeUtils
import ro.ComposableFunction1
import ro.ComposableFunction2

internal class AnonymousAboutAppScreenAboutAppContentClosure2(
    private val changedFlags: Int,
    private val title: String,
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableFunction2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // changedFlags or 1 forces the lowest bit on before updateChangedFlags, so 0 becomes 1 and
        // 6 becomes 7.
        AboutAppContent(ComposeUtils.updateChangedFlags(changedFlags or 1), composer, title, onEvent)
    }
}
