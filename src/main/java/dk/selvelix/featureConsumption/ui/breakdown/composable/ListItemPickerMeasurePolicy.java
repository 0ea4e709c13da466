/*
 * Measures every child with the incoming constraints and stores one resulting placeable's width,
 * converted to dp, in the shared state. It then sizes the layout to that width, read back in px,
 * and to the sum of all child heights. Placing the children is handed to a separate object that
 * gets the whole placeable list.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable;

import appbar.AppBarScrollState;

import checks.Intrinsics;

import iterables.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.f_2;

import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import runtime.MutableState;

public final class ListItemPickerMeasurePolicy implements MeasurePolicy {
    /**
     * Set on each measure pass, and the layout width comes from its value.
     */
    public final MutableState<AppBarScrollState> widthState;

    public ListItemPickerMeasurePolicy(MutableState<AppBarScrollState> widthState) {
        this.widthState = widthState;
    }

    @Override // layout.MeasurePolicy
    public final MeasureResult measure(MeasureScope measure, List<? extends Measurable> measurables, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$Layout");
        Intrinsics.checkNotNullParameter(measurables, "measurables");
        List<? extends Measurable> $this$map$iv = measurables;
        Collection destination$iv$iv = new ArrayList(CollectionUtils.collectionSizeOrDefault(measurables, 10));
        for (Object item$iv$iv : $this$map$iv) {
            Measurable it = (Measurable) item$iv$iv;
            destination$iv$iv.add(it.measure(constraints));
        }
        List placeables = (List) destination$iv$iv;
        Placeable placeable = (Placeable) f_2.c1(f_2.X0(placeables));
        this.widthState.setValue(new AppBarScrollState(measure.toDp(placeable.width)));
        // The width goes to dp and back, so a 300 px child at density 2 is stored as 150 dp and
        // read back as 300 px, truncated to int.
        int width = (int) measure.toPx(this.widthState.getValue().value);
        List<Placeable> items = placeables;
        int height = 0;
        for (Placeable $this$sumOf$iv : items) {
            height += $this$sumOf$iv.height;
        }
        return MeasureScope.layout(measure, width, height, new ItemPickerKt$ListItemPicker$4$1$2(placeables));
    }
}
