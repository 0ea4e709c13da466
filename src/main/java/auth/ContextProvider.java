/*
 * Holds an Android Context in a public final field to satisfy the ContextAccess contract.
 */
package auth;

import android.content.Context;

import app.consumption.contract.ContextAccess;

/**
 * Concrete implementation of [ContextAccess].
 */
public final class ContextProvider implements ContextAccess {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
