/*
 * Wraps a no-argument action in a zero-arity lambda whose invoke only runs that action.
 */
package dk.selvelix.sharedUi.mixedViews

import kotlin.jvm.internal.Lambda

internal class DefaultDialogColumnDefaultBottomSheetColumnClosure1x1x1x1x1x1(
    val action: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        action()
    }
}
