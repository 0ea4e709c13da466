/*
 * Four distinct instances of one action class; with no equals override each equals only itself, so
 * they are told apart by reference.
 */
package app.solteVik;

public final class PresetAction extends SolteVikAction {
    public static final PresetAction first;
    public static final PresetAction second;
    public static final PresetAction third;
    public static final PresetAction fourth;

    static {
        first = new PresetAction();
        second = new PresetAction();
        third = new PresetAction();
        fourth = new PresetAction();
    }
}
