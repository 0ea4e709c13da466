/*
 * Runs a_2.b with a new CoreConfiguration, then gives the lazily held KillSwitch the
 * KillSwitchListener, registers it with the process lifecycle and sets its r field to a two-minute
 * pair. Finally it launches a GlobalScope coroutine that receives the context.
 */
package dk.selvelix.featureKillSwitch;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import checks.Intrinsics;

import config.CoreConfiguration;

import coroutines.GlobalScope;

import delegates.LazyValue;

import dk.brarono.shapeplus.core.a_2;
import dk.brarono.shapeplus.killswitch.KillSwitch;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;

import launcher.KoinRootScope;

import listener.KillSwitchListener;

public abstract class KillSwitchStarterKt {
    public static final void killSwitchStarter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        a_2.b(context, new CoreConfiguration());

        KillSwitchListener killSwitchListener = KillSwitchListener.INSTANCE;
        // A lazy holder returns the same KillSwitch on every getValue, so the listener, the
        // lifecycle observer and the pair all land on one object.
        LazyValue instance = KillSwitch.t;
        ((KillSwitch) instance.getValue()).e = killSwitchListener;

        // Observe the process lifecycle with the shared kill switch instance
        KillSwitch value = (KillSwitch) instance.getValue();
        ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.x;
        Intrinsics.checkNotNullExpressionValue(processLifecycleOwner, "ProcessLifecycleOwner.get()");
        processLifecycleOwner.q.a(value);

        ((KillSwitch) instance.getValue()).r = new Pair<>(2L, TimeUnit.MINUTES);

        // GlobalScope binds the coroutine to no lifecycle, so it keeps running after this method
        // returns.
        KoinRootScope.launch(GlobalScope.INSTANCE, null, null, new KillSwitchStarterKt$killSwitchStarter$2(context, null), 3);
    }
}
