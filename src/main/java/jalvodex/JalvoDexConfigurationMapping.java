/*
 * Lookup table from JalvoDexConfiguration ordinal to a case number.
 */
package jalvodex;

import dk.selvelix.sharedUi.colorfulGrade.JalvoDexConfiguration;

/**
 * Maps JalvoDexConfiguration constants to switch case indices.
 */
public abstract class JalvoDexConfigurationMapping {
    public static final int[] $SwitchMap$dk$selvelix$sharedUi$colorfulGrade$JalvoDexConfiguration;

    static {
        // Slots default to 0, meaning no case. NORMAL, HIGH and EXTREME get 1, 2 and 3, and a
        // constant that no longer exists is skipped by the caught NoSuchFieldError.
        int[] cases = new int[JalvoDexConfiguration.values().length];
        try {
            cases[JalvoDexConfiguration.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[JalvoDexConfiguration.HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[JalvoDexConfiguration.EXTREME.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$dk$selvelix$sharedUi$colorfulGrade$JalvoDexConfiguration = cases;
    }

    public JalvoDexConfigurationMapping() {
    }
}
