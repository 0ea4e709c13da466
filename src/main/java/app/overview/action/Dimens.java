/*
 * Holds one shared float constant, HEIGHT, set to 224.
 */
package app.overview.action;

public abstract class Dimens {
    public static final float HEIGHT = 224;
}
