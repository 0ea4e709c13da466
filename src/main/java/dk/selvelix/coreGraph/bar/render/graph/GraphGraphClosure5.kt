/*
 * Returns a new s_2 on each call and ignores both arguments.
 */
package dk.selvelix.coreGraph.bar.render.graph

import app.flow.transform.s_2

internal object GraphGraphClosure5 : (Int, Int) -> s_2 {
    override fun invoke(index: Int, count: Int): s_2 = s_2()
}
