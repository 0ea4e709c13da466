package pincode;

/**
 * Defines how pincode ui flow can be modified.
 */
public abstract class PinCodeEvent {
}
