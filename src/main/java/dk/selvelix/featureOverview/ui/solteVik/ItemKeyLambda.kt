/*
 * Maps every item to null, including a null input, whatever its type.
 */
package dk.selvelix.featureOverview.ui.solteVik

object ItemKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
