/*
 * Tracks a drag gesture in a lazy list for reordering: the dragged item index, the drag and scroll
 * offsets, and an animatable used once the drag ends. findDraggedItem looks up the dragged index
 * among the visible items. calculateTargetOffset then uses that item to measure the gap between
 * where the drag left it and its laid-out position. onDragInterrupted records the last dragged
 * index, launches a closure with that gap in the given scope, and then clears the drag state.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import androidx.compose.animation.core.AnimatableKt;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.lazy.LazyListItemInfo;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.SnapshotStateKt;

public final class DragDropState {
    public final Channel<Float> dragChannel;
    public final Animatable<Float, AnimationVector1D> animatedDragOffset;
    /**
     * Null when no drag is active; both findDraggedItem and onDragInterrupted branch on this.
     */
    public final MutableState<Integer> draggedIndex;
    public final MutableState<Float> dragOffset;
    /**
     * Keeps the index after draggedIndex is cleared, so the closure launched on interruption still
     * knows which item was dragged.
     */
    public final MutableState<Integer> lastDraggedIndex;
    public final LazyListState lazyListState;
    public final Function2<Integer, Integer, Unit> onMove;
    public final CoroutineScope scope;
    public final MutableState<Integer> scrollOffset;

    public DragDropState(LazyListState lazyListState, CoroutineScope scope, Function2<Integer, Integer, Unit> onMove) {
        // Only scope and onMove are checked here; lazyListState is not.
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        this.lazyListState = lazyListState;
        this.scope = scope;
        this.onMove = onMove;
        this.draggedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Capacity 0 with SUSPEND makes a rendezvous channel, where a send waits until a receiver
        // takes the value.
        this.dragChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.dragOffset = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
        this.scrollOffset = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        this.lastDraggedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.animatedDragOffset = AnimatableKt.Animatable(0.0F, Spring.DefaultDisplacementThreshold);
    }

    public final LazyListItemInfo findDraggedItem() {
        // Only visible items are scanned, so an item scrolled out of the layout gives null, and so
        // does having no drag.
        Iterator iterator = this.lazyListState.getLayoutInfo().getVisibleItemsInfo().iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                int index = ((LazyListItemInfo) next).getIndex();
                Integer draggedIndex = (Integer) this.draggedIndex.getValue();
                if ((draggedIndex == null || index != draggedIndex.intValue() ? 0 : 1) == 0) {
                    continue;
                }
            } else {
                next = null;
            }
            return (LazyListItemInfo) next;
        }
    }

    public final float getDragOffset() {
        return ((Number) this.dragOffset.getValue()).floatValue();
    }

    public final void onDragInterrupted() {
        MutableState draggedIndex = this.draggedIndex;
        if ((Integer) draggedIndex.getValue() != null) {
            Integer value = (Integer) draggedIndex.getValue();
            this.lastDraggedIndex.setValue(value);
            // Computed before the resets below, because it reads draggedIndex, dragOffset and
            // scrollOffset, which are cleared afterwards.
            float calculateTargetOffset = calculateTargetOffset();
            DragDropStateOnDragInterruptedClosure block = new DragDropStateOnDragInterruptedClosure(this, calculateTargetOffset);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        // These resets run whether or not a drag was active.
        this.dragOffset.setValue(0.0F);
        draggedIndex.setValue(null);
        this.scrollOffset.setValue(0);
    }

    public final float calculateTargetOffset() {
        LazyListItemInfo draggedItem = findDraggedItem();
        float offset;
        if (draggedItem != null) {
            float scroll = ((Number) this.scrollOffset.getValue()).intValue();
            // For example, a dragOffset of 40, a scrollOffset of 10 and an item offset of 30 give
            // 40 + 10 - 30 = 20. scrollOffset is stored as an int and widened to float here.
            offset = getDragOffset() + scroll - draggedItem.getOffset();
        } else {
            offset = 0.0F;
        }
        return offset;
    }
}
