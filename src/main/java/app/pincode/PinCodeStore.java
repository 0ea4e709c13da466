package app.pincode;

import flows.EventBus;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.collections.f_2;

import pincodeapi.PinCodeContract;

import readonlyflows.StateFlowView;

public final class PinCodeStore implements PinCodeContract {
    public final kotlinx.coroutines.flow.p_2 codeFlow;

    public final StateFlowView codeStates;

    public final ArrayList<Integer> codes = new ArrayList<>();

    public PinCodeStore() {
        kotlinx.coroutines.flow.p_2 MutableStateFlow = EventBus.mutableStateFlow(new PinCode(EmptyList.INSTANCE));
        this.codeFlow = MutableStateFlow;
        this.codeStates = new StateFlowView(MutableStateFlow);
    }

    public final void reset() {
        this.codes.clear();
        publish();
    }

    // Pushes a snapshot of the entered digits to the flow.
    public final void publish() {
        PinCode pinCode = new PinCode(f_2.F1(this.codes));
        this.codeFlow.i(pinCode);
    }
}
