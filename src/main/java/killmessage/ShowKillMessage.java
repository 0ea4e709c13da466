package killmessage;

import nk.c_2;

import org.jetbrains.annotations.NotNull;

public final class ShowKillMessage extends KillMessageAction {

    @NotNull
    public final KillMessage killMessage;

    public ShowKillMessage(@NotNull KillMessage killMessage) {
        c_2.k(killMessage, "killMessage");
        this.killMessage = killMessage;
    }
}
