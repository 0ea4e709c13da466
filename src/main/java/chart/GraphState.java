/*
 * Sealed base of the four chart states, each exposing a graph type and bars.
 */
package chart;

import dk.selvelix.coreGraph.bar.GraphType;

import java.util.List;

public abstract sealed class GraphState permits Content, Empty, Error, Loading {
    public abstract List<Bar> getBars();

    public abstract GraphType getGraphType();
}
