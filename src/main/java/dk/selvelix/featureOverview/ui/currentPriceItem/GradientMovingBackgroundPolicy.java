/*
 * Lays out one child as a moving gradient background: the child is measured wider than the
 * container and placed by a closure given the gradient data, segment width, the gap between the
 * first two stops and the placeable, while the layout reports the constraint max width and the
 * child's height.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem;

import h2.Constraints;

import java.util.List;

import n1.Measurable;
import n1.MeasurePolicy;
import n1.MeasureResult;
import n1.MeasureScope;
import n1.Placeable;

import ni.IntensityData;

public final class GradientMovingBackgroundPolicy
implements MeasurePolicy {
    public final float segmentWidth;
    public final IntensityData gradientData;

    public GradientMovingBackgroundPolicy(float segmentWidth, IntensityData gradientData) {
        this.segmentWidth = segmentWidth;
        this.gradientData = gradientData;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        // Only the first measurable is used; an empty list makes get(0) throw.
        Measurable measurable = (Measurable) measurables.get(0);
        float segmentWidth = this.segmentWidth;
        // With 4 colors and segmentWidth 50.5, the width passed to Constraints.copy is 4 * (50 *
        // 2) = 400, as the float is truncated before doubling.
        IntensityData gradientData = this.gradientData;
        // The background is measured wider than the screen so it can move
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0,
                gradientData.colors.size() * ((int) segmentWidth * 2), 0, 0, 13));
        List stops = gradientData.stops;
        // Needs at least two stops; e.g. stops 0.0 and 0.25 give 0.25.
        float stopDistance = ((Number) stops.get(1)).floatValue() - ((Number) stops.get(0)).floatValue();
        return MeasureScope.layout($this$Layout, Constraints.maxWidth(constraints), placeable.height,
                new CurrentPriceItemGradientMovingBackgroundClosure1x2x1(gradientData, segmentWidth, stopDistance, placeable));
    }
}
