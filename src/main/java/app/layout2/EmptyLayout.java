/*
 * Exposes one shared, field-less LayoutBase instance through the static INSTANCE field.
 */
package app.layout2;

public final class EmptyLayout extends LayoutBase {
    public static final EmptyLayout INSTANCE = new EmptyLayout();
}
