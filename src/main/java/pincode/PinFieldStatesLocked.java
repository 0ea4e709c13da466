/*
 * PinFieldStates variant carrying just the list given to its constructor.
 */
package pincode;

import java.util.List;

public final class PinFieldStatesLocked extends PinFieldStates {

    public PinFieldStatesLocked(List pinFieldStates) {
        super(pinFieldStates);
    }
}
