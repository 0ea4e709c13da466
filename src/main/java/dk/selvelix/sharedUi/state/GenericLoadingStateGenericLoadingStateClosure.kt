package dk.selvelix.sharedUi.state

import kotlin.jvm.internal.Lambda

// Dismiss request of the loading dialog; it does nothing.
internal object GenericLoadingStateGenericLoadingStateClosure : Lambda<Unit>(0), () -> Unit {
    /**
     * Kept empty on purpose, so a dismiss request leaves the dialog on screen.
     */
    override fun invoke() {
    }
}
