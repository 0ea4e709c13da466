package pincode;

/** Event for clearing the PIN-code. */
public final class PinCodeClear extends PinCodeEvent {

        /**
         * A single shared instance, because the event carries no data.
         */
        public static final PinCodeClear INSTANCE = new PinCodeClear();
}
