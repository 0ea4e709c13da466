/*
 * Suspend closure that adds one captured index to a shared mutable set.
 */
package dk.selvelix.coreGraph.bar.render.graph

import kotlinx.coroutines.CoroutineScope

/**
 * Records [value] in [values].
 */
internal class GraphGraphClosure3(
    private val values: MutableSet<Int>,
    private val value: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Adding an index that is already there leaves the set unchanged.
        values.add(value)
    }
}
