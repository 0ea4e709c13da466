package dk.selvelix.coreGraph.bar

/**
 * Available visualization periods for the bar-graph component.
 */
enum class GraphType {
    DAY,
    WEEK,
    MONTH,
    QUARTER,
    YEAR;

    /**
     * The empty companion lets extensions be declared on GraphType itself.
     */
    companion object
}
