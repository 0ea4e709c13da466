/*
 * Abstract base type for the display-options screen's actions; it holds no state.
 */
package displayoptions;

public abstract class DisplayOptionsAction {

    public DisplayOptionsAction() {
    }
}
