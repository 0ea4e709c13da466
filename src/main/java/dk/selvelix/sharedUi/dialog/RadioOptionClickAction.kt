package dk.selvelix.sharedUi.dialog

import option.RadioOption

/** Lambda that invokes [onClick] with the associated [item]. */
class RadioOptionClickAction(
    val onClick: Function1<RadioOption?, Unit>,
    val item: RadioOption,
) : Function0<Unit> {
    override fun invoke() {
        // The callback accepts null, but this action always passes the captured non-null item.
        onClick(item)
    }
}
