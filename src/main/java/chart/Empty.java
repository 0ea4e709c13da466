/*
 * State for a graph with no data. It keeps the graph type and fills bars with the zero-valued
 * placeholders from BarUtils.createBars, so callers still get a labelled set of bars of the right
 * count for the type.
 */
package chart;

import dk.selvelix.coreGraph.bar.GraphType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Empty extends GraphState {
    public final GraphType graphType;
    public final List<Bar> bars;

    public Empty(GraphType graphType) {
        List bars = BarUtils.createBars(graphType);
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        this.graphType = graphType;
        this.bars = bars;
    }

    @Override
    public final List getBars() {
        return this.bars;
    }

    @Override
    public final GraphType getGraphType() {
        return this.graphType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Empty)) {
            return false;
        }
        Empty empty = (Empty) obj;
        if (this.graphType != empty.graphType) {
            return false;
        }
        // createBars builds value-equal lists for a given type, so two Empty states with the same
        // graph type compare equal and hash alike.
        return Intrinsics.areEqual(this.bars, empty.bars);
    }

    @Override
    public final int hashCode() {
        return this.bars.hashCode() + (this.graphType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Empty(graphType=" + this.graphType + ", bars=" + this.bars + ")";
    }
}
