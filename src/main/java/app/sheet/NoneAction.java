/*
 * Payload-free action; handleActions matches it by identity with NONE and navigates back.
 */
package app.sheet;

public final class NoneAction extends Action {
    public static final NoneAction NONE = new NoneAction();
}
