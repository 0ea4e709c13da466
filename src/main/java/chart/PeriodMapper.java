/*
 * Maps each shared Period value onto the GraphType of the same name, so a Period can pick which
 * bar set BarUtils.createBars builds.
 */
package chart;

import dk.selvelix.coreGraph.bar.GraphType;
import dk.selvelix.sharedEntities.Period;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodMapper {
    public static GraphType toGraphType(Period period) {
        Intrinsics.checkNotNullParameter(period, "period");
        GraphType type;
        switch (period) {
            case DAY:
                type = GraphType.DAY;
                break;
            case WEEK:
                type = GraphType.WEEK;
                break;
            case MONTH:
                type = GraphType.MONTH;
                break;
            case QUARTER:
                type = GraphType.QUARTER;
                break;
            case YEAR:
                type = GraphType.YEAR;
                break;
            default:
                // Reached for any Period outside the five listed cases, which have no matching
                // graph type.
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }
}
