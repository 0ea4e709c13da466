/*
 * Turns changes in the repository's kill switch state into a launch of KillSwitchActivity.
 * Emissions are compared by class, so the activity starts once each time the state enters
 * ShowKillMessage from another kind, and not again when only the message content is updated.
 */
package dk.selvelix.featureKillSwitch

import android.content.Context
import android.content.Intent
import dk.selvelix.featureKillSwitch.ui.KillSwitchActivity
import killmessage.ShowKillMessage
import killswitch.KillSwitchRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Observes the kill switch state and reacts each time its kind changes.
 */
internal class KillSwitchStarterKillSwitchStarterClosure2(
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KillSwitchRepository.killSwitch
            // Only the kind of state matters, not its contents
            .distinctUntilChanged { old, new -> old::class == new::class }
            .collect { killSwitch ->
                when (killSwitch) {
                    is ShowKillMessage -> {
                        Intent(context, KillSwitchActivity::class.java).apply {
                            // NEW_TASK lets a context that is not an activity start the activity.
                            // CLEAR_TOP removes any activities above an existing instance of it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                            context.startActivity(this)
                        }
                    }
                    else -> {
                        // NOOP
                    }
                }
            }
    }
}
