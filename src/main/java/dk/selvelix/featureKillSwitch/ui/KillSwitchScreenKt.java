/*
 * Passes a fixed object, a new DialogProperties and a content lambda built from the kill message
 * state to a window-package call, then stores a restart block keeping state and changed. No
 * change-flag check is made, so the body runs on every call.
 */
package dk.selvelix.featureKillSwitch.ui;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.window.b_2;

import checks.Intrinsics;

import dialog.DialogProperties;

import helpers.DispatcherProvider;

import killmessage.ShowKillMessage;

import runtime.Composer;
import runtime.RecomposeScope;

public abstract class KillSwitchScreenKt {
    public static final void KillSwitchScreen(ShowKillMessage state, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1069462687);
        DialogProperties properties = new DialogProperties();
        b_2.a(KillSwitchScreenKt$KillSwitchScreen$1.INSTANCE, properties, DispatcherProvider.composableLambda(composerImpl, 1119682040, true, new KillSwitchScreenKt$KillSwitchScreen$2(state)), composerImpl, 438, 0);
        RecomposeScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new KillSwitchScreenKt$KillSwitchScreen$3(state, changed);
        }
    }
}
