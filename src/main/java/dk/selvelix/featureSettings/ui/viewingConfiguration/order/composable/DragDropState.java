package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import animation.AnimatableKt;

import channelbuilder.ChannelKt;

import composition.MutableState;

import functions.ComposableFunction2;

import intrinsics.Intrinsics;

import java.util.Iterator;

import launcher.BuildersKt;

import lazylist.LazyListItemInfo;
import lazylist.LazyListItemInfoImpl;
import lazylist.LazyListLayoutInfo;

import runtime.CoroutineScope;
import runtime.SnapshotStateKt;

public final class DragDropState {
    public final kotlinx.coroutines.channels.a_2 dragChannel;
    public final Animatable animatedDragOffset;
    public final ParcelableSnapshotMutableState draggedIndex;
    public final ParcelableSnapshotMutableState dragOffset;
    public final ParcelableSnapshotMutableState lastDraggedIndex;
    public final LazyListState lazyListState;
    public final ComposableFunction2 onMove;
    public final CoroutineScope scope;
    public final ParcelableSnapshotMutableState scrollOffset;

    public DragDropState(LazyListState lazyListState, CoroutineScope scope, ComposableFunction2 onMove) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onMove, "onMove");
        this.lazyListState = lazyListState;
        this.scope = scope;
        this.onMove = onMove;
        this.draggedIndex = SnapshotStateKt.mutableStateOf(null);
        this.dragChannel = ChannelKt.Channel(0, null, 7);
        this.dragOffset = SnapshotStateKt.mutableStateOf(0.0F);
        this.scrollOffset = SnapshotStateKt.mutableStateOf(0);
        this.lastDraggedIndex = SnapshotStateKt.mutableStateOf(null);
        this.animatedDragOffset = AnimatableKt.Animatable(0.0F);
    }

    public final LazyListItemInfo findDraggedItem() {
        Iterator iterator = ((LazyListLayoutInfo) this.lazyListState.getLayoutInfo()).visibleItemsInfo.iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                int index = ((LazyListItemInfoImpl) (LazyListItemInfo) next).index;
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
            float calculateTargetOffset = calculateTargetOffset();
            DragDropStateOnDragInterruptedClosure block = new DragDropStateOnDragInterruptedClosure(this, calculateTargetOffset, null);
            BuildersKt.launch(this.scope, null, null, block, 3);
        }
        this.dragOffset.setValue(0.0F);
        draggedIndex.setValue(null);
        this.scrollOffset.setValue(0);
    }

    public final float calculateTargetOffset() {
        LazyListItemInfo draggedItem = findDraggedItem();
        float offset;
        if (draggedItem != null) {
            float scroll = ((Number) this.scrollOffset.getValue()).intValue();
            offset = getDragOffset() + scroll - ((LazyListItemInfoImpl) draggedItem).offset;
        } else {
            offset = 0.0F;
        }
        return offset;
    }
}
