/*
 * Stateless pin-code event with no fields, shared through INSTANCE.
 */
package pincode;

/** For submitting PIN-code. */
public final class PinCodeSubmit extends PinCodeEvent {

        public static final PinCodeSubmit INSTANCE = new PinCodeSubmit();
}
