package dk.selvelix.featureKillSwitch.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import killmessage.ShowKillMessage
import killswitch.KillSwitchRepository

/**
 * The kill switch activity. It shows the kill switch message to the user while one is active
 * and closes itself otherwise.
 */
public class KillSwitchActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Each new state recomposes this block, so the screen follows content changes without
            // a restart.
            val internalKillSwitch by KillSwitchRepository.killSwitch.collectAsState()

            when (val killSwitch = internalKillSwitch) {
                is ShowKillMessage -> {
                    KillSwitchScreen(killSwitch)
                }
                else -> {
                    // Runs during composition whenever the state is anything but ShowKillMessage,
                    // so the activity closes as soon as the switch is lifted.
                    finish()
                }
            }
        }
    }
}
