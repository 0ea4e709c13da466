package dk.selvelix.featureKillSwitch.ui

/**
 * Callback that does nothing.
 */
internal object KillSwitchScreenKillSwitchScreenClosure : () -> Unit {
    /**
     * A single shared instance that has no side effect when called.
     */
    override fun invoke() = Unit
}
