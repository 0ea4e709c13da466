/*
 * Stateless dismiss action, used through its shared INSTANCE.
 */
package killmessage;

import org.jetbrains.annotations.NotNull;

public final class DismissKillMessage extends KillMessageAction {

    @NotNull
    public static final DismissKillMessage INSTANCE = new DismissKillMessage();
}
