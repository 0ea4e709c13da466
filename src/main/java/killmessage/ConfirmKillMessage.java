/*
 * Stateless confirm action, used through its shared INSTANCE.
 */
package killmessage;

import org.jetbrains.annotations.NotNull;

public final class ConfirmKillMessage extends KillMessageAction {

    @NotNull
    public static final ConfirmKillMessage INSTANCE = new ConfirmKillMessage();
}
