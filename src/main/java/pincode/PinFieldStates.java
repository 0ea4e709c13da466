package pincode;

import java.util.List;

/**
 * State of the pin-code fields.
 */
public abstract class PinFieldStates {

    /**
     * Keeps the given list as passed; the subclasses differ only by type.
     */
    public PinFieldStates(List pinFieldStates) {
        this.pinFieldStates = pinFieldStates;
    }

    /** States of the pin-code fields. */
    public final List pinFieldStates;
}
