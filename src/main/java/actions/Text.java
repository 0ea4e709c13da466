/*
 * Action carrying a non-null string. Equality is inherited identity, not content.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

public final class Text extends Action {
    public final String text;
    public Text(String value) {

        super();
        Intrinsics.checkNotNullParameter(value, "value");
        this.text = value;

    }
}
