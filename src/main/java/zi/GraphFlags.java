/*
 * Flattens a ColorFlags and a visibility flag into three booleans, copying values at construction;
 * a null ColorFlags throws NullPointerException.
 */
package zi;

public final class GraphFlags {
        public final boolean withColor;
        public final boolean fixedHeight;
        public final boolean visible;

        public GraphFlags(ColorFlags colorFlags, boolean visible) {
            this.withColor = colorFlags.withColor;
            this.fixedHeight = colorFlags.fixedHeight;
            this.visible = visible;
        }
    }
