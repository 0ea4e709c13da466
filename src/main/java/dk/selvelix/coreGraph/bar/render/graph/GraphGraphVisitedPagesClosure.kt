/*
 * Each call returns a new empty LinkedHashSet, which keeps insertion order.
 */
package dk.selvelix.coreGraph.bar.render.graph

internal object GraphGraphVisitedPagesClosure : () -> LinkedHashSet<Int> {
    override fun invoke(): LinkedHashSet<Int> = LinkedHashSet()
}
