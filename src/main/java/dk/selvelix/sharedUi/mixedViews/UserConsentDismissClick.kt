/*
 * Adapts a no-argument callback to a handler that takes one Int and ignores it.
 */
package dk.selvelix.sharedUi.mixedViews

import kotlin.jvm.internal.Lambda

internal class UserConsentDismissClick(
    val onDismiss: () -> Unit,
) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(offset: Int) {
        onDismiss()
    }
}
