/*
 * Static graph tables of six bar limits, six bar weights and six label limits, plus spacing and
 * offset, with stepCount as the usable row count.
 */
package zk;

import h2.e_2;

import java.util.List;

public abstract class GraphConstants {
    public static final List barLimits;
    public static final List barWeights;
    public static final float barSpacing = 48;
    public static final float zeroOffset = 0;
    public static final List labelLimits = qm.c_2.c0(new e_2[]{new e_2((float) 2.1), new e_2((float) 5.05), new e_2((float) 9.52), new e_2((float) 16.98), new e_2((float) 31.75), new e_2(76)});
    public static final int stepCount;

    static {
        List weights = qm.c_2.c0(new Float[]{0.13F, 0.0935F, 0.0775F, 0.065F, 0.0525F, 0.0365F});
        barWeights = weights;
        barLimits = qm.c_2.c0(new e_2[]{new e_2((float) 3.51), new e_2((float) 8.45), new e_2((float) 15.9), new e_2((float) 28.37), new e_2((float) 53.06), new e_2(127)});
        // Takes the shortest list, here min(6, min(6, 6)) = 6; labelLimits is already set because
        // its initializer comes textually before this block.
        stepCount = Math.min(weights.size(), Math.min(barLimits.size(), labelLimits.size()));
    }
}
