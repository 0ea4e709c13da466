/*
 * Holds three lists of grade thresholds and derives how many grades can be used from the shortest
 * list. Static fields initialise from top to bottom, so gradeCount, declared last, sees lists that
 * are already built. Moving it above them would leave them null when it runs.
 */
package jalvodex;

import h2.e_2;

import java.util.List;

import qm.c_2;

public abstract class GradeThresholds {

    public static final float startOffset = 0;

    public static final List<Float> lowGrades =
            c_2.c0(new Float[]{0.045F, 0.0646F, 0.08F});

    public static final List<e_2> highGrades =
            c_2.c0(new e_2[]{
                    new e_2((float) 2.96),
                    new e_2((float) 7.12),
                    new e_2((float) 13.4)});

    /**
     * If this list held two entries and the others three, gradeCount would be min(3, min(3, 2)) =
     * 2.
     */
    public static final List<e_2> extremeGrades =
            c_2.c0(new e_2[]{
                    new e_2((float) 1.25),
                    new e_2((float) 2.99),
                    new e_2((float) 5.63)});

    /**
     * The number of usable grades: the length of the shortest of the lists.
     */
    public static final int gradeCount =
            Math.min(lowGrades.size(), Math.min(highGrades.size(), extremeGrades.size()));
}
