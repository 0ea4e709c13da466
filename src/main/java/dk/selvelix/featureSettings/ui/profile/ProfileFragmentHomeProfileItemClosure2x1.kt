/*
 * Click handler that forwards each call to the wrapped onClick.
 */
package dk.selvelix.featureSettings.ui.profile

internal class ProfileFragmentHomeProfileItemClosure2x1(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
