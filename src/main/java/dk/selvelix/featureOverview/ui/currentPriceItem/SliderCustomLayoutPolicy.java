/*
 * Measures every child with the incoming constraints, then sizes the layout to the constraint max
 * width and the tallest child's height, handing sliderSpacing and the placeables to a closure that
 * places them.
 */
package dk.selvelix.featureOverview.ui.currentPriceItem;

import go.CollectionUtils;

import h2.Constraints;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import n1.Measurable;
import n1.MeasurePolicy;
import n1.MeasureResult;
import n1.MeasureScope;
import n1.Placeable;

public final class SliderCustomLayoutPolicy
implements MeasurePolicy {
    public final float sliderSpacing;

    public SliderCustomLayoutPolicy(float sliderSpacing) {
        this.sliderSpacing = sliderSpacing;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$Layout, List measurables, long constraints) {
        ArrayList placeables = new ArrayList<>(CollectionUtils.sizeOrDefault(measurables, 10));
        Iterator iterator = measurables.iterator();
        while (iterator.hasNext()) {
            // Each child gets the same constraints, so none sees the space taken by the others.
            placeables.add(((Measurable) iterator.next()).measure(constraints));
        }
        // Height of the tallest child
        Iterator placeableIterator = placeables.iterator();
        // With no children there is no height to take, so measure throws NoSuchElementException
        // rather than giving an empty layout.
        if (!placeableIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // e.g. heights 24, 40, 32 give 40.
        int maxHeight = ((Placeable) placeableIterator.next()).height;
        while (placeableIterator.hasNext()) {
            int height = ((Placeable) placeableIterator.next()).height;
            if (maxHeight < height) {
                maxHeight = height;
            }
        }
        // Width is always the constraint maximum, not the children's summed width, so children can
        // overlap.
        return MeasureScope.layout($this$Layout, Constraints.maxWidth(constraints), maxHeight,
                new CurrentPriceSliderSliderCustomLayoutClosure1x1x1(sliderSpacing, placeables));
    }
}
