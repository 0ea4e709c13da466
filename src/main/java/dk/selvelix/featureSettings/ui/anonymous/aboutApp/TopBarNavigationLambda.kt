/*
 * A navigation click handler that sends NoneAction.NONE to onEvent on each call, with no payload.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import app.sheet.Action
import app.sheet.NoneAction
import ro.ComposableAction
import ro.ComposableFunction1

internal class TopBarNavigationLambda(private val onEvent: ComposableFunction1<Action, Unit>) :
        ComposableAction {
    override fun invoke() {
        onEvent.invoke(NoneAction.NONE)
    }
}
