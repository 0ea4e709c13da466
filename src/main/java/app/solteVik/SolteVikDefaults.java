package app.solteVik;

import geometry.Ratio;

public abstract class SolteVikDefaults {
    public static final Ratio defaultRatio = new Ratio(0.65f, 0.35f);
}
