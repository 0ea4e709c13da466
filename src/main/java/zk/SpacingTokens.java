/*
 * Four fixed float spacing tokens set once in the static block; spacingXLarge equals
 * GraphConstants.barSpacing at 48.
 */
package zk;

public abstract class SpacingTokens {
    public static final float spacingXLarge;
    public static final float spacingLarge;
    public static final float spacingSmall;
    public static final float borderWidth;

    static {
        spacingXLarge = 48;
        spacingLarge = 32;
        spacingSmall = 15;
        borderWidth = 1;
    }
}
