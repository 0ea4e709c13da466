package pincode

/** The PIN fields' states: one per digit of the code, true where a digit is entered. */
object PinIndicators {
    fun create(entered: Int, length: Int): List<Boolean> = List(length) { it < entered }
}
