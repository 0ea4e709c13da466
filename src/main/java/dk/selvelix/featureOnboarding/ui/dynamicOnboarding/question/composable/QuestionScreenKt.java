/*
 * Builds the question screen as a restartable composable: a full-size Scaffold whose top bar gets
 * only the toolbar animation state, with no close action, and whose body gets the screen data, the
 * remembered list state and the answer, key-press, numeric and continue callbacks. Change flags
 * for its five arguments decide whether the layout is rebuilt or skipped.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorKt;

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

public abstract class QuestionScreenKt {

    public static final void QuestionScreen(
            final PinCodeViewModel questionScreenData,
            final ComposableFunction1 onAnswersChanged,
            final ComposableFunction1 handleKeyPress,
            final ComposableFunction1 onNumericAnswerChanged,
            final ComposableAction onContinueClicked,
            Composer $composer,
            final int $changed) {
        int $dirty;
        ComposerImpl $composer2;
        Intrinsics.checkNotNullParameter(questionScreenData, "questionScreenData");
        Intrinsics.checkNotNullParameter(onAnswersChanged, "onAnswersChanged");
        Intrinsics.checkNotNullParameter(handleKeyPress, "handleKeyPress");
        Intrinsics.checkNotNullParameter(onNumericAnswerChanged, "onNumericAnswerChanged");
        Intrinsics.checkNotNullParameter(onContinueClicked, "onContinueClicked");
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(860824819);
        // The field masks 14, 112, 896, 7168 and 57344 belong, in that order, to
        // questionScreenData, onAnswersChanged, handleKeyPress, onNumericAnswerChanged and
        // onContinueClicked.
        if (($changed & 14) == 0) {
            $dirty = ($changed | (composer.changed(questionScreenData) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= composer.changedInstance(onAnswersChanged) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composer.changedInstance(handleKeyPress) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= composer.changedInstance(onNumericAnswerChanged) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= composer.changedInstance(onContinueClicked) ? 16384 : 8192;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((46811 & $dirty) != 9362 || !composer.getSkipping()) {
            // Reached unless the masked flags equal 9362, that is 2+16+128+1024+8192 for five
            // unchanged arguments, or unless the composer refuses to skip.
            LazyListState listState = LazyListStateKt.rememberLazyListState(composer);
            long toolbarColor = DispatcherProvider.toolbarColor((AppColors) composer.consume(ColorsKt.LocalColors));
            Intrinsics.checkNotNullParameter((AppColors) composer.consume(ColorsKt.LocalColors), "<this>");
            // Unlike the edit-answer screen, this call passes a fixed colour as the third argument
            // instead of 0L.
            ToolbarAnimationState toolbarAnimationState = NavigationStateKt.rememberToolbarAnimationState(listState, toolbarColor, ColorKt.Color(4294507002L), composer, 6);
            // The body closure takes its arguments in its own order: data, list state, numeric,
            // answers, key press, continue. Any change here must follow its constructor, not the
            // method's parameter order.
            ScaffoldKt.Scaffold(SizeKt.FillWholeMaxSize, null, DispatcherProvider.composableLambda(composer, -2087118642, true, new QuestionScreenQuestionScreenClosure(toolbarAnimationState)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, DispatcherProvider.composableLambda(composer, 1037261813, true, new QuestionScreenQuestionScreenClosure2(questionScreenData, listState, onNumericAnswerChanged, onAnswersChanged, handleKeyPress, onContinueClicked)), composer, 390, 12582912, 131066);
            $composer2 = composer;
        } else {
            $composer2 = composer;
            // No argument changed, so the composer keeps what this group emitted last time.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart closure keeps the five arguments in the method's own order, plus the
            // caller's original $changed.
            endRestartGroup.updateBlock = new QuestionScreenQuestionScreenClosure3(questionScreenData, onAnswersChanged, handleKeyPress, onNumericAnswerChanged, onContinueClicked, $changed);
        }
    }
}
