/*
 * PinFieldStates variant adding nothing beyond the inherited field-state list.
 */
package pincode;

import java.util.List;

public final class PinFieldStatesFilled extends PinFieldStates {

    public PinFieldStatesFilled(List pinFieldStates) {
        super(pinFieldStates);
    }
}
