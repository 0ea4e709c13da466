package dk.selvelix.featureKillSwitch

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import config.CoreConfiguration
import dk.brarono.shapeplus.core.ShapePlus
import dk.brarono.shapeplus.killswitch.KillSwitch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.KillSwitchListener

/** Starts the kill switch: it polls the service every two minutes while the app is in the foreground and shows [dk.selvelix.featureKillSwitch.ui.KillSwitchActivity] on a kill message. */
@OptIn(DelicateCoroutinesApi::class)
fun killSwitchStarter(context: Context) {
    ShapePlus.initialize(context, CoreConfiguration())
    KillSwitch.instance.stateListener = KillSwitchListener
    ProcessLifecycleOwner.get().lifecycle.addObserver(KillSwitch.instance)
    KillSwitch.instance.timeout = 2L to TimeUnit.MINUTES
    GlobalScope.launch(block = KillSwitchStarterKillSwitchStarterClosure2(context))
}
