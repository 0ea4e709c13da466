/*
 * Static padding and icon size; contentPadding passes 16, 7, 16, 7 in horizontal, vertical,
 * horizontal, vertical order.
 */
package zk;

import v.g0_2;

public abstract class PaddingTokens {
    public static final g0_2 contentPadding;
    public static final float iconSize;

    static {
        float horizontal = 16;
        float vertical = 7;
        contentPadding = new g0_2(horizontal, vertical, horizontal, vertical);
        iconSize = 32;
    }
}
