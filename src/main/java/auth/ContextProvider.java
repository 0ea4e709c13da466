package auth;

import android.content.Context;

import contract.ContextHolder;

/**
 * Concrete implementation of [ContextHolder].
 */
public final class ContextProvider implements ContextHolder {

    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
