package app.layout;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Both values share the 44 start and end inset and differ only in bottom, 20 against 24.
 */
public abstract class Paddings {
    public static final PaddingValues paddingSmall;
    public static final PaddingValues paddingLarge;

    static {
        float horizontal = 44;
        // The last argument is the default mask: top keeps its default.
        paddingSmall = PaddingKt.paddingValuesDefault(horizontal, 0.0f, horizontal, 20, 2);
        paddingLarge = PaddingKt.paddingValuesDefault(horizontal, 0.0f, horizontal, 24, 2);
    }
}
