/*
 * Builds the edit-answer screen as a restartable composable. It records which of its six arguments
 * changed, and when any did, or skipping is not allowed, it lays out a full-size Scaffold. The top
 * bar gets a toolbar animation state and the close action. The body gets the screen data, the
 * remembered list state and the answer, key-press and continue callbacks. The same list state is
 * passed to rememberToolbarAnimationState and to the body, so the toolbar state is built from the
 * list the body shows.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.editAnswer.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ComposerImpl;

import app.flow.transform.AppColors;

import checks.Intrinsics;

import composition.Composer;
import composition.ScopeUpdateScope;

import dispatch.DispatcherProvider;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

import functions.ComposableAction;
import functions.ComposableFunction1;

import navigation.NavigationStateKt;

import pincode.PinCodeViewModel;

public abstract class EditAnswerScreenKt {

    /**
     * $changed carries the caller's change flags in one three-bit field per argument: the first
     * under mask 14, the next under 112, and each later mask eight times the previous one.
     */
    public static final void EditAnswerScreen(
            final PinCodeViewModel questionScreenData,
            final ComposableFunction1 onAnswersEdited,
            final ComposableFunction1 onNumericAnswerChanged,
            final ComposableFunction1 handleKeyPress,
            final ComposableAction onCloseClick,
            final ComposableAction onContinueClicked,
            Composer $composer,
            final int $changed) {
        int $dirty;
        ComposerImpl $composer2;
        Intrinsics.checkNotNullParameter(questionScreenData, "questionScreenData");
        Intrinsics.checkNotNullParameter(onAnswersEdited, "onAnswersEdited");
        Intrinsics.checkNotNullParameter(onNumericAnswerChanged, "onNumericAnswerChanged");
        Intrinsics.checkNotNullParameter(handleKeyPress, "handleKeyPress");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(2089247017);
        // A zero field means the caller gave no flags, so the composer is asked: changed compares
        // the data by value and changedInstance compares each lambda by identity, setting the
        // higher value (4, 32, ...) when it differs and the lower (2, 16, ...) when it matches.
        if (($changed & 14) == 0) {
            $dirty = ($changed | (composer.changed(questionScreenData) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.changedInstance(onAnswersEdited) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composer.changedInstance(onNumericAnswerChanged) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= composer.changedInstance(handleKeyPress) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= composer.changedInstance(onCloseClick) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= composer.changedInstance(onContinueClicked) ? 131072 : 65536;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((374491 & $dirty) != 74898 || !composer.getSkipping()) {
            // Runs unless the masked flags equal 74898, the sum 2+16+128+1024+8192+65536 of every
            // argument's unchanged value, or unless the composer refuses to skip. The list state
            // is remembered, so scroll position survives recomposition.
            LazyListState listState = LazyListStateKt.rememberLazyListState(composer);
            // The toolbar colour is derived from the theme colours that LocalColors provides in
            // this composition.
            ToolbarAnimationState toolbarAnimationState = NavigationStateKt.rememberToolbarAnimationState(listState, DispatcherProvider.toolbarColor((AppColors) composer.consume(ColorsKt.LocalColors)), 0L, composer, 22);
            ScaffoldKt.Scaffold(SizeKt.FillWholeMaxSize, null, DispatcherProvider.composableLambda(composer, 1507606276, true, new EditAnswerScreenEditAnswerScreenClosure(toolbarAnimationState, onCloseClick)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, DispatcherProvider.composableLambda(composer, 521229355, true, new EditAnswerScreenEditAnswerScreenClosure2(questionScreenData, listState, onNumericAnswerChanged, onAnswersEdited, handleKeyPress, onContinueClicked)), composer, 390, 12582912, 131066);
            $composer2 = composer;
        } else {
            $composer2 = composer;
            // No argument changed, so the composer keeps what this group emitted last time.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart closure captures the same arguments with the caller's original $changed,
            // not $dirty, so a rerun starts again from the caller's flags.
            endRestartGroup.updateBlock = new EditAnswerScreenEditAnswerScreenClosure3(questionScreenData, onAnswersEdited, onNumericAnswerChanged, handleKeyPress, onCloseClick, onContinueClicked, $changed);
        }
    }
}
