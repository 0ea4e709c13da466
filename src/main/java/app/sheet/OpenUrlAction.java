/*
 * Action carrying a non-null URL, which handleActions opens as an external link.
 */
package app.sheet;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUrlAction extends Action {
    public final String url;

    public OpenUrlAction(String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
