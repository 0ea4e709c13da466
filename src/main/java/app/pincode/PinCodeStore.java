/*
 * Collects keypad digits in a mutable list, up to four of them. After each change it publishes an
 * immutable PinCode snapshot through a state flow that starts with an empty code. Clicks add or
 * remove digits, and reset clears them all and publishes the empty code.
 */
package app.pincode;

import dk.selvelix.sharedUi.keypad.KeyPadOutput;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PinCodeStore implements PinCodeContract {
    public final MutableStateFlow<PinCode> codeFlow;

    public final StateFlow<PinCode> codeStates;

    public final ArrayList<Integer> codes = new ArrayList<>();

    public PinCodeStore() {
        MutableStateFlow<PinCode> MutableStateFlow = StateFlowKt.MutableStateFlow(new PinCode(EmptyList.INSTANCE));
        this.codeFlow = MutableStateFlow;
        // The same flow object is stored a second time under the read-only StateFlow type, and
        // getPinCodeEvents hands out that one.
        this.codeStates = MutableStateFlow;
    }

    public final void reset() {
        this.codes.clear();
        publish();
    }

    // Pushes a snapshot of the entered digits to the flow.
    public final void publish() {
        // toList copies the digits, so later edits to codes do not change a PinCode that has
        // already been emitted.
        PinCode pinCode = new PinCode(CollectionsKt.toList(this.codes));
        this.codeFlow.setValue(pinCode);
    }

    @Override
    public StateFlow<PinCode> getPinCodeEvents() {
        return this.codeStates;
    }

    // A digit is added while the code is short of four; delete takes the last one off.
    @Override
    public void onKeyPadClicked(KeyPadOutput output) {
        if (output instanceof KeyPadOutput.Text && this.codes.size() < 4) {
            // parseInt throws NumberFormatException if the key text is not a whole number.
            this.codes.add(Integer.parseInt(((KeyPadOutput.Text) output).getText()));
            publish();
        } else if (output instanceof KeyPadOutput.Delete && !this.codes.isEmpty()) {
            this.codes.remove(this.codes.size() - 1);
            publish();
        }
    }
}
