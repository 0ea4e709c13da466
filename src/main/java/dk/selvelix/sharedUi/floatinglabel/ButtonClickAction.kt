/*
 * Wraps onClick, so calling this object simply calls onClick with nothing added.
 */
package dk.selvelix.sharedUi.floatinglabel

internal class ButtonClickAction(val onClick: Function0<Unit>) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
