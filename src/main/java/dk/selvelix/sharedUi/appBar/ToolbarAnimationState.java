/*
 * Holds a toolbar's resting and scrolled elevation and color, and animates between them as a list
 * scrolls. The constructor wraps the list state in a derived boolean. Each animated getter reads
 * that boolean during composition to pick its target, so a change in it retargets both animations
 * together.
 */
package dk.selvelix.sharedUi.appBar;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DerivedSnapshotState;

import snapshots.ResourcesKt;

import composition.AnimatedValueState;
import composition.Composer;

import kotlinsupport.Intrinsics;

import animationspecs.MappingKeyFactory;

public final class ToolbarAnimationState {
   /**
    * As derived state, readers are notified only when the computed boolean flips, not on every
    * change in the list state it reads.
    */
   public final DerivedSnapshotState isElevated;
   public final float defaultElevation;
   public final float scrolledElevation;
   public final long defaultColor;
   public final long scrolledColor;

   public ToolbarAnimationState(LazyListState lazyListState, float defaultElevation, float scrolledElevation, long defaultColor, long scrolledColor) {
      Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
      this.defaultElevation = defaultElevation;
      this.scrolledElevation = scrolledElevation;
      this.defaultColor = defaultColor;
      this.scrolledColor = scrolledColor;
      this.isElevated = ResourcesKt.derivedStateOf(new AnimatedToolbarStateIsElevatedClosure2(lazyListState));
   }

   public final AnimatedValueState animatedColor(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // The replaceable group opened here must be closed by the end call below so the composer's
      // group structure stays balanced.
      composerImpl.startReplaceableGroup(-855091249);
      AnimatedValueState color = SingleValueAnimationKt.animateColorAsState(((Boolean)this.isElevated.getValue()).booleanValue() ? this.scrolledColor : this.defaultColor, MappingKeyFactory.tween(150, 0, null, 6), null, composerImpl, 48, 12);
      composerImpl.end(false);
      return color;
   }

   public final AnimatedValueState animatedElevation(Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startReplaceableGroup(1104995103);
      // The elevation floats are handed to animateDpAsState, so they act as Dp values, and the
      // same tween as the color keeps both animations in step.
      AnimatedValueState elevation = AnimateAsStateKt.animateDpAsState(((Boolean)this.isElevated.getValue()).booleanValue() ? this.scrolledElevation : this.defaultElevation, MappingKeyFactory.tween(150, 0, null, 6), null, composerImpl, 48, 12);
      composerImpl.end(false);
      return elevation;
   }
}
