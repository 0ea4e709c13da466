/*
 * Function object that discards its argument and returns null on every call.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

object EmptyContentTypeB : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? { return null }
}
