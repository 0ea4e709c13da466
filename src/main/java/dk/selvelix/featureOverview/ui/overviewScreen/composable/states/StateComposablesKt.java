/*
 * Four composable functions pass closures that capture their arguments to library composables, and
 * each then stores a restart closure built from the same arguments. Each first tests its changed
 * flags, together with one of composer's methods, to decide whether to skip its body. The error
 * and loading functions share one remembered Boolean state, starting false, between a launched
 * effect closure and their content closure. The empty-consumption function instead hands its
 * content to a visibility transition state that starts hidden with a visible target. DashedCircle
 * rebuilds its dash effect, colour and size whenever its body runs and passes them to a drawing
 * closure.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states;

import a1.PathEffectWrapper;

import a2.HashHelper;

import android.graphics.DashPathEffect;

import androidx.compose.animation.h_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;

import app.flow.transform.ColorPalette;

import et.ComposerConstants;

import app.overview2.PeriodInformation;

import ir.ResourcesKt;

import j0.Composer;
import j0.MutableValueState;
import j0.RestartScope;

import k8.ComposeUtils;

import on.KoinRootScope;

import q.VisibilityTransitionState;

import ro.ComposableAction;
import ro.ComposableFunction2;

import s9.ComposerEmptyKey;

import u0.Modifier;
import u0.ModifierCompanion;

public abstract class StateComposablesKt {

    @androidx.compose.runtime.Composable()
    public static final void EmptyCurrentConsumption(@org.jetbrains.annotations.NotNull()
    PeriodInformation state, Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-613542874);
        // Skip when the parameter is unchanged and recomposition can be skipped
        if ((((changed & 0xe) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.W(-1655083192);
            // A new transition state is built and handed to j0 only when K returns
            // ComposerConstants.EMPTY; any other value is cast and used as is, so the
            // hidden-to-visible setup happens only on that empty case.
            Object remembered = composerImpl.K();
            if (remembered == ComposerConstants.EMPTY) {
                // Start hidden and target visible so the content animates in
                VisibilityTransitionState newState = new VisibilityTransitionState(Boolean.FALSE);
                remembered = newState;
                Boolean visible = Boolean.TRUE;
                newState.target.setValue(visible);
                composerImpl.j0(remembered);
            }
            VisibilityTransitionState visibleState = (VisibilityTransitionState) remembered;
            composerImpl.t(false);
            // The content closure captures the state argument directly, so a new PeriodInformation
            // reaches the animated content through this lambda rather than through visibleState.
            androidx.compose.animation.a_2.d(visibleState, null, h_2.c(null, 3), null, null,
                    ComposeUtils.composableLambdaOf(composerImpl, 1854099534, true,
                            new EmptyCurrentConsumptionEmptyCurrentConsumptionClosure(state)),
                    composerImpl, 196992, 26);
        }
        // When v returns a scope, its updateBlock gets a closure holding the same state and
        // changed values, so a later re-run has these arguments; when v returns null nothing is
        // stored.
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = new EmptyCurrentConsumptionEmptyCurrentConsumptionClosure2(state, changed);
        }
    }

    @androidx.compose.runtime.Composable()
    public static final void ErrorState(@org.jetbrains.annotations.NotNull()
    ComposableAction retryClickAction, Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-1574225613);
        // Example: with changed 0 and i returning false, the value becomes 2, and 2 & 0xb is 2, so
        // the skip depends on B alone; if i returns true it becomes 4, 4 & 0xb is 0, and the body
        // runs.
        if ((((changed & 0xe) == 0 ? (composerImpl.i(retryClickAction) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.W(646959669);
            Object remembered = composerImpl.K();
            ComposerEmptyKey empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                // isVisible starts false and is built only on the empty case, like the effect
                // below.
                remembered = ResourcesKt.stateOf(Boolean.FALSE);
                composerImpl.j0(remembered);
            }
            MutableValueState isVisible = (MutableValueState) remembered;
            // A second remembered slot holds the effect closure, with the same EMPTY check, so the
            // closure is built once around the same isVisible instance.
            Object rememberedEffect = HashHelper.nextRememberedValue(composerImpl, false, 646959748);
            if (rememberedEffect == empty) {
                rememberedEffect = new ErrorStateErrorStateClosure1x1(isVisible);
                composerImpl.j0(rememberedEffect);
            }
            ComposableFunction2 effect = (ComposableFunction2) rememberedEffect;
            composerImpl.t(false);
            // The effect gets a null key, and the content closure below receives the same
            // isVisible, so the effect and the content are linked only through that one state
            // object.
            KoinRootScope.launchedEffect(null, effect, composerImpl);
            z_2.b(null, null, ErrorStateComposables.lambda1, null, null, null, 0, false, null, false, null, 0.0F, 0L,
                    0L, 0L, 0L, 0L,
                    ComposeUtils.composableLambdaOf(composerImpl, 1592295477, true,
                            new ErrorStateErrorStateClosure2(isVisible, retryClickAction)),
                    composerImpl, 384, 12582912, 131067);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // The restart closure keeps retryClickAction, so a re-run calls ErrorState with the
            // same action.
            scope.updateBlock = new ErrorStateErrorStateClosure3(changed, retryClickAction);
        }
    }

    @androidx.compose.runtime.Composable()
    public static final void LoadingState(Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-738592667);
        // With no parameters there are no bits to compute, so only a changed value of zero allows
        // the skip path, and any nonzero flag forces the body to run.
        if (changed == 0 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.W(-993963228);
            Object remembered = composerImpl.K();
            ComposerEmptyKey empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = ResourcesKt.stateOf(Boolean.FALSE);
                composerImpl.j0(remembered);
            }
            MutableValueState isVisible = (MutableValueState) remembered;
            Object rememberedEffect = HashHelper.nextRememberedValue(composerImpl, false, -993963149);
            if (rememberedEffect == empty) {
                rememberedEffect = new LoadingStateLoadingStateClosure1x1(isVisible);
                composerImpl.j0(rememberedEffect);
            }
            ComposableFunction2 effect = (ComposableFunction2) rememberedEffect;
            composerImpl.t(false);
            KoinRootScope.launchedEffect(null, effect, composerImpl);
            // The card's modifier is r_2.g applied to the empty Modifier companion, then wrapped
            // by dropShadow, and its background comes from the palette that l returns; the content
            // closure receives only isVisible.
            androidx.compose.material.d_2.k(dk.selvelix.coreUi.shadow.ShadowModifiers.dropShadow(
                    r_2.g(ModifierCompanion.INSTANCE), 0L, 0.05F, 0.0F, 3, 1, 0.0F, 101), null,
                    ComposeUtils.cardBackgroundColor((ColorPalette) composerImpl.l(androidx.compose.material.j_2.a)),
                    0L, null, 0,
                    ComposeUtils.composableLambdaOf(composerImpl, 1849414305, true,
                            new LoadingStateLoadingStateClosure2(isVisible)),
                    composerImpl, 1769472, 26);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Only changed is captured, since LoadingState has no other argument.
            scope.updateBlock = new LoadingStateLoadingStateClosure3(changed);
        }
    }

    @androidx.compose.runtime.Composable()
    public static final void DashedCircle(Modifier modifier, Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1688331642);
        int dirty;
        // Example: changed 1 leaves bits 1 to 3 clear, so dirty becomes 2 or 4 OR 1, that is 3 or
        // 5; neither ANDed with 0xb equals 2, so the body runs.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            long color = ComposeUtils.outlineColor((ColorPalette) composerImpl.l(androidx.compose.material.j_2.a));
            // Intervals of 20 on and 20 off, with phase 0, draw dashes of 20 pixels separated by
            // gaps of 20 pixels, starting with a dash.
            DashPathEffect effect = new DashPathEffect(new float[]{20.0F, 20.0F}, 0.0F);
            PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
            // The pixel size comes from 22 and the composer, and is captured with colour and
            // effect by the drawing closure.
            float sizePx = dk.selvelix.coreUi.utils.DimensionUtils.dpToPx(22, composerImpl);
            // Masking dirty with 0xe passes on only the modifier's bits, not the lowest bit.
            androidx.compose.foundation.e_2.a(modifier,
                    new EmptyCurrentConsumptionDashedCircleClosure(sizePx, color, pathEffect), composerImpl,
                    dirty & 0xe);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = new EmptyCurrentConsumptionDashedCircleClosure2(modifier, changed);
        }
    }
}
