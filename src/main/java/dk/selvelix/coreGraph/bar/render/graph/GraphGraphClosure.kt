package dk.selvelix.coreGraph.bar.render.graph

import app.format.NumberFormats

/**
 * Default formatter for the graph's values.
 */
internal object GraphGraphClosure : (Float) -> String {
    /**
     * This object holds no state, so every graph can share one instance.
     */
    override fun invoke(value: Float): String = NumberFormats.FormatFloat(value)
}
