/*
 * Abstract base type for the message actions; it holds no state.
 */
package killmessage;

public abstract class KillMessageAction {

    public KillMessageAction() {
    }
}
