/*
 * Adapts an Android Context to the OrderRepository interface, so callers can look up plain or
 * formatted resource strings without holding the Context themselves.
 */
package app.format;

import android.content.Context;

import pe.OrderRepository;

// Reads string resources from the Android Context
public final class ContextStrings implements OrderRepository {

    public final Context context;

    public ContextStrings(Context context) {
        this.context = context;
    }

    @Override
    public final String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public final String getFormattedString(int resId, Object... formatArgs) {
        // Context.getString fills the resource's format placeholders with formatArgs, in order.
        return context.getString(resId, formatArgs);
    }

}
