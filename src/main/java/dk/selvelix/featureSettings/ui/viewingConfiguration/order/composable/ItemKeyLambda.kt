/*
 * Uses the item string itself as the key and ignores the index, so two equal strings produce the
 * same key.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

internal object ItemKeyLambda : Function2<Int, String, Any> {
    override fun invoke(
        index: Int,
        item: String,
    ): Any = item
}
