package chart;

import dk.selvelix.coreGraph.bar.GraphType;

import java.util.List;

public abstract class GraphState {
    public abstract List getBars();

    public abstract GraphType getGraphType();
}
