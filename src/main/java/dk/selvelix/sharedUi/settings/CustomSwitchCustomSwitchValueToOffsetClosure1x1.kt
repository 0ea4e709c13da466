/*
 * Picks the thumb offset for a switch state: true gives onOffset, false gives offOffset.
 */
package dk.selvelix.sharedUi.settings

internal class CustomSwitchCustomSwitchValueToOffsetClosure1x1(
    private val onOffset: Float,
    private val offOffset: Float
) : (Boolean) -> Float {
    override fun invoke(it: Boolean): Float {
        return if (it) onOffset else offOffset
    }
}
