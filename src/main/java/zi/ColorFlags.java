/*
 * Immutable pair of graph flags that GraphFlags copies and extends with visibility.
 */
package zi;

public final class ColorFlags {
        public final boolean withColor;
        public final boolean fixedHeight;

        public ColorFlags(boolean withColor, boolean fixedHeight) {
            this.withColor = withColor;
            this.fixedHeight = fixedHeight;
        }
    }
