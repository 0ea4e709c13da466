/*
 * Defines fixed spacing values: large and default are 24 and small is 16. Content padding uses 24
 * in three positions and 16 in the second.
 */
package app.theme;

import layout.PaddingInsets;

public abstract class Dimens {
    public static final PaddingInsets ContentPadding;
    public static final float SpaceDefault;
    public static final float SpaceLarge;
    public static final float SpaceSmall;

    static {
        float large = 24;
        SpaceLarge = large;
        float small = 16;
        SpaceSmall = small;
        SpaceDefault = large;
        ContentPadding = new PaddingInsets(large, small, large, large);
    }
}
