/*
 * Compose functions that show Lottie animations loaded from a raw resource id. One hands the
 * loaded composition on for playback. The other plays once up to a named start marker, then
 * repeats the range between the start and end markers. Both follow the Compose calling convention:
 * a restart group wraps the body, and the changed and defaults bit masks decide which parameters
 * are compared or defaulted and whether the body can be skipped. The restart scope then gets a
 * closure that calls back with the same arguments.
 */
package dk.selvelix.coreUi.lottie;

import androidx.compose.runtime.ComposerImpl;

import animation.AnimationComposition;

import com.airbnb.lottie.compose.c_2;

import functions.ComposableAction;

import keys.ComposerEmptyKey;

import markers.Marker;

import runtime.Composer;
import runtime.MutableState;
import runtime.RecomposeScope;

import scaling.ContentScales;

import sentinels.ComposerSentinels;

import spec.ProgressRange;
import spec.RawResSpec;

import state.ResourcesKt;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class LottieAnimations {
    public static final void InfiniteLottieAnimation(int animationResId, int changed, int defaults, Composer composer, Modifier modifier) {
        int dirty;
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-420475954);
        // The changed mask gives each parameter three bits, the modifier in bits 1 to 3 (mask 14).
        // A defaulted modifier is marked 6 without comparison, an unknown one is compared and
        // marked 4 if changed or 2 if not, and bits supplied by the caller are kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
            modifier2 = modifier;
        }
        int animationResIdDefault = defaults & 2;
        if (animationResIdDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(animationResId) ? 32 : 16;
        }
        // Mask 91 keeps bit 0, bits 1 and 3 of the modifier slot and bits 4 and 6 of the id slot;
        // 18 means both are marked unchanged. For example, both defaulted with changed 0 gives
        // dirty 54, and 54 & 91 is 18, so the body is skipped when the composer allows skipping.
        if ((dirty & 91) != 18 || !composerImpl.getSkipping()) {
            Modifier modifier3 = (defaults & 1) != 0 ? ModifierCompanion.INSTANCE : modifier2;
            RawResSpec lottieCompositionSpec = new RawResSpec(animationResId);
            // ((dirty << 3) & 112) shifts the modifier's slot 1 bits into slot 2 of the callee's
            // changed mask, where the modifier is the second argument.
            com.airbnb.lottie.compose.a_2.b((AnimationComposition) com.airbnb.lottie.compose.a_2.g(lottieCompositionSpec, composerImpl).getValue(), modifier3, false, false, null, 0.0f, Integer.MAX_VALUE, false, false, false, null, false, false, null, null, ContentScales.ANIMATION_SCALE, false, null, null, composerImpl, ((dirty << 3) & 112) | 8 | 1572864, 196608, 491452);
            modifier2 = modifier3;
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope keeps a closure with the same arguments, including the resolved
            // modifier, so Compose can rerun this function alone.
            endRestartGroup.block = new InfiniteLottieAnimationInfiniteLottieAnimationClosure(animationResId, changed, defaults, modifier2);
        }
    }

    public static final void LoopingLottieAnimationWithMarkers(int animationResId, int changed, int defaults, Composer composer, Modifier modifier, String markerLoopStart, String markerLoopEnd) {
        int dirty;
        float loopEnd;
        Modifier modifier2 = modifier;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-418796018);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int animationResIdDefault = defaults & 2;
        if (animationResIdDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(animationResId) ? 32 : 16;
        }
        int loopStartDefault = defaults & 4;
        if (loopStartDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(markerLoopStart) ? 256 : 128;
        }
        int loopEndChanged = changed & 7168;
        int loopEndDefault = defaults & 8;
        if (loopEndDefault != 0) {
            dirty |= 3072;
        } else if (loopEndChanged == 0) {
            dirty |= composerImpl.changed(markerLoopEnd) ? 2048 : 1024;
        }
        // Mask 5851 and value 1170 apply the same skip test to all four parameter slots, held at
        // 14, 112, 896 and 7168 in the changed mask.
        if ((dirty & 5851) != 1170 || !composerImpl.getSkipping()) {
            if ((defaults & 1) != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (loopStartDefault != 0) {
                markerLoopStart = "Loop start";
            }
            if (loopEndDefault != 0) {
                markerLoopEnd = "Loop end";
            }
            c_2 compositionResult = com.airbnb.lottie.compose.a_2.g(new RawResSpec(animationResId), composerImpl);
            // Marker frames become progress fractions by dividing by the composition's frame span.
            // For example, startFrame 0, endFrame 120 and a start marker at frame 30 give 0.25.
            // Before the composition loads, or without a marker, start stays 0 and end 1.
            float loopStart = 0.0f;
            AnimationComposition startComposition = (AnimationComposition) compositionResult.getValue();
            if (startComposition != null) {
                Marker marker = startComposition.getMarker(markerLoopStart);
                if (marker != null) {
                    float duration = startComposition.endFrame - startComposition.startFrame;
                    loopStart = marker.startFrame / duration;
                }
            }
            AnimationComposition endComposition = (AnimationComposition) compositionResult.getValue();
            if (endComposition != null) {
                Marker marker2 = endComposition.getMarker(markerLoopEnd);
                loopEnd = marker2 != null ? marker2.startFrame / (endComposition.endFrame - endComposition.startFrame) : 1.0f;
            } else {
                loopEnd = 1.0f;
            }
            // Plays up to the loop start marker first, then switches to the range between the markers
            ProgressRange beforeMarkerProgressRange = new ProgressRange(0.0f, loopStart);
            ProgressRange afterMarkerProgressRange = new ProgressRange(loopStart, loopEnd);
            composerImpl.startReplaceableGroup(358513950);
            // The state is created and stored only when the slot holds the EMPTY sentinel, so
            // later passes reuse the same state object and its current range.
            Object remembered = composerImpl.K();
            ComposerEmptyKey empty = ComposerSentinels.EMPTY;
            if (remembered == empty) {
                remembered = ResourcesKt.mutableStateOf(beforeMarkerProgressRange);
                composerImpl.j0(remembered);
            }
            MutableState progressRangeState = (MutableState) remembered;
            composerImpl.end(false);
            boolean looping = afterMarkerProgressRange.equals(progressRangeState.getValue());
            // The iteration argument is 1 while the state holds the first range and
            // Integer.MAX_VALUE once it holds the marker range.
            com.airbnb.lottie.compose.b_2 lottieAnimation = (com.airbnb.lottie.compose.b_2) com.airbnb.lottie.compose.a_2.e((AnimationComposition) compositionResult.getValue(), false, false, false, (ProgressRange) progressRangeState.getValue(), 0.0f, looping ? Integer.MAX_VALUE : 1, composerImpl, 942);
            // When the single pass reaches loopStart, writing the state selects the marker range,
            // and the next composition sees looping as true.
            if (!looping && ((Number) lottieAnimation.getValue()).floatValue() >= loopStart) {
                progressRangeState.setValue(afterMarkerProgressRange);
            }
            AnimationComposition composition = (AnimationComposition) compositionResult.getValue();
            composerImpl.startReplaceableGroup(358514351);
            // The progress closure is rebuilt only when the animation object differs from the
            // remembered one, so otherwise the same closure instance is passed down.
            boolean animationChanged = composerImpl.changed(lottieAnimation);
            Object progressProvider = composerImpl.K();
            if (animationChanged || progressProvider == empty) {
                progressProvider = new LoopingLottieAnimationWithMarkersLoopingLottieAnimationWithMarkersClosure1x1(lottieAnimation);
                composerImpl.j0(progressProvider);
            }
            composerImpl.end(false);
            // ((dirty << 6) & 896) moves the modifier's bits into slot 3, where the modifier is
            // the third argument of the call.
            com.airbnb.lottie.compose.a_2.a(composition, (ComposableAction) progressProvider, modifier2, false, false, false, null, false, null, null, null, false, null, null, composerImpl, ((dirty << 6) & 896) | 8, 0, 16376);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LoopingLottieAnimationWithMarkersLoopingLottieAnimationWithMarkersClosure2(animationResId, changed, defaults, modifier2, markerLoopStart, markerLoopEnd);
        }
    }
}
