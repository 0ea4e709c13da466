package dk.selvelix.sharedUi.selector

/** An option of a [Selector]: a title, the id it answers with and the icon it animates. */
sealed class SelectorItem {
    abstract val title: String
    abstract val id: String
    abstract val iconType: IconType

    /** The animation an item shows when it is chosen. */
    enum class IconType {
        CHECKMARK,
        RADIO,
        NUMERIC
    }
}

/** An option that is checked or not, one of many that may be checked. */
data class CheckmarkSelectorItem(
    override val title: String,
    val checked: Boolean,
    override val id: String = "",
    override val iconType: IconType = IconType.CHECKMARK,
) : SelectorItem()

/** An option that is selected or not, one of many of which one is selected. */
data class RadioSelectorItem(
    override val title: String,
    val selected: Boolean,
    override val id: String = "",
    override val iconType: IconType = IconType.RADIO,
) : SelectorItem()

/** An option with a count, stepped up on each tap up to its maximum. */
data class NumericSelectorItem(
    override val title: String,
    val value: Int,
    override val id: String = "",
    override val iconType: IconType = IconType.NUMERIC,
    val step: Int = 1,
    val max: Int = Int.MAX_VALUE,
) : SelectorItem()
