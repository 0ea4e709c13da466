/*
 * The privacy policy click handler; on every call it sends onEvent a new OpenUrlAction for its
 * stored URL.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp

import app.sheet.Action
import app.sheet.OpenUrlAction
import ro.ComposableAction
import ro.ComposableFunction1

internal class PrivacyPolicyClickLambda(
    private val url: String,
    private val onEvent: ComposableFunction1<Action, Unit>,
) :
        ComposableAction {
    override fun invoke() {
        onEvent.invoke(
                OpenUrlAction(
                        url = url,
                ),
        )
    }
}
