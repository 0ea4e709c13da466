/*
 * PinFieldStates variant that only passes its field-state list upward.
 */
package pincode;

import java.util.List;

public final class PinFieldStatesEntered extends PinFieldStates {

    public PinFieldStatesEntered(List pinFieldStates) {
        super(pinFieldStates);
    }
}
