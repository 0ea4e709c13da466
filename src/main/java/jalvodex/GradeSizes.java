/*
 * Three fixed float sizes, rising from small to large.
 */
package jalvodex;

public abstract class GradeSizes {
    public static final float SIZE_SMALL = 20;
    public static final float SIZE_MEDIUM = 28;
    public static final float SIZE_LARGE = 36;
}
