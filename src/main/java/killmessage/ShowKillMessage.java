/*
 * Action wrapping one KillMessage to be shown.
 */
package killmessage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ShowKillMessage extends KillMessageAction {

    @NotNull
    public final KillMessage killMessage;

    public ShowKillMessage(@NotNull KillMessage killMessage) {
        // A null message is rejected by an exception here, so the killMessage field is never null.
        Intrinsics.checkNotNullParameter(killMessage, "killMessage");
        this.killMessage = killMessage;
    }
}
