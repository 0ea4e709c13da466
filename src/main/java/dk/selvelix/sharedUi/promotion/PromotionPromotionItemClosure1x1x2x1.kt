package dk.selvelix.sharedUi.promotion

/**
 * Represents the action to be performed for the promotion item.
 */
internal class PromotionPromotionItemClosure1x1x2x1(val action: () -> Unit) : () -> Unit {
    /**
     * Runs action on every call and does nothing else.
     */
    override fun invoke() {
        action.invoke()
    }
}
