/*
 * String callback that does nothing, handed to placeholder chips as their click handler.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

internal object EmptyTagSelectedHandler : (String) -> Unit {
    override fun invoke(it: String) { }
}
