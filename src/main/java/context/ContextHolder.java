/*
 * Implements ContextReceiver. The constructor accepts a Context but keeps no state.
 */
package context;

import android.content.Context;

import receiver.ContextReceiver;

public final class ContextHolder implements ContextReceiver {

    public ContextHolder(Context context) {
    }
}
