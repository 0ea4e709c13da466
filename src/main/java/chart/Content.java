/*
 * Chart state with real data: a graph type, a caller-supplied bar list and an optional selected
 * bar index. A null index means no selection, and BarUtils then colors every bar as selected.
 * equals and hashCode cover all three fields.
 */
package chart;

import dk.selvelix.coreGraph.bar.GraphType;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Content extends GraphState {
    public final GraphType graphType;
    public final List<Bar> bars;
    public final Integer selectedBarIndex;

    /**
     * Only graphType is checked for null; the bar list is stored as passed.
     */
    public Content(GraphType graphType, ArrayList bars, Integer selectedBarIndex) {
        Intrinsics.checkNotNullParameter(graphType, "graphType");
        this.graphType = graphType;
        this.bars = bars;
        this.selectedBarIndex = selectedBarIndex;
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
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        if (this.graphType != content.graphType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bars, content.bars)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedBarIndex, content.selectedBarIndex);
    }

    @Override
    public final int hashCode() {
        // The hash is (graphType hash × 31 + bars hash) × 31 + index hash, and a null index adds
        // 0.
        int barsHash = (this.graphType.hashCode() * 31 + this.bars.hashCode()) * 31;
        Integer index = this.selectedBarIndex;
        return barsHash + (index == null ? 0 : index.hashCode());
    }

    @Override
    public final String toString() {
        return "Content(graphType=" + this.graphType + ", bars=" + this.bars + ", selectedBarIndex=" + this.selectedBarIndex + ")";
    }
}
