/*
 * Dialog destination that carries one status message. Two sheets are equal and hash alike when
 * their messages are equal by the message's own equals. Its toString embeds the message's text
 * form.
 */
package app.login;

import dk.selvelix.domain.entity.StatusMessage;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class StatusMessageSheetState extends LoginDialogState {
    // Status message sheet state
    public final StatusMessage statusMessage;
    
    public StatusMessageSheetState(StatusMessage statusMessage) {
        this.statusMessage = statusMessage;
    }
    
    public boolean equals(Object other) {
        return this == other || 
               (other instanceof StatusMessageSheetState && Intrinsics.areEqual(statusMessage, ((StatusMessageSheetState) other).statusMessage));
    }
    
    public int hashCode() {
        return statusMessage.hashCode();
    }
    
    @NotNull
    public String toString() {
        return "StatusMessageSheet(statusMessage=" + statusMessage + ")";
    }
}
