/*
 * Immutable LayoutBase holding two ints, each set once by the constructor.
 */
package app.layout2;

public final class IntPair extends LayoutBase {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
