/*
 * Suspend function object that ignores the coroutine scope it is given and calls the stored
 * dismiss callback once per invocation.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import kotlinx.coroutines.CoroutineScope

internal class WelvaToScreenWelvaToScreenClosure1x2x1(
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDismiss()
    }
}
