/*
 * Shared cubic Bézier easing through control points (0.65, 0) and (0.35, 1), slow at both ends.
 */
package app.solteVik;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class SolteVikDefaults {
    public static final CubicBezierEasing defaultRatio = new CubicBezierEasing(0.65f, 0.0f, 0.35f, 1.0f);
}
