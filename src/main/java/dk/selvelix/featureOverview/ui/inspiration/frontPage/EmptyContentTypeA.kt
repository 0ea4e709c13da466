/*
 * Function object that ignores its argument and always returns null.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

object EmptyContentTypeA : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? { return null }
}
