/*
 * Fixed sizing constants. titleSize reuses labelSize (15), and validRange spans 1 through 9
 * inclusive.
 */
package actions;

import kotlin.ranges.IntRange;

public abstract class Dimensions {
    public static final float iconSize = 16.0f;
    public static final float labelSize = 15.0f;
    public static final float titleSize = labelSize;
    public static final IntRange validRange = new IntRange(1, 9);
}
