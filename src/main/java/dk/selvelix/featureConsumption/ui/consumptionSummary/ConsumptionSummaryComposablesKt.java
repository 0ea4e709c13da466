/*
 * Two composable functions that pack per-argument change flags into an int and run their body
 * unless every argument is flagged unchanged. ConsumptionSummaryScreen creates one list state and
 * hands it, with uiState, action, onEvent and the theme background colour, to a single layout call
 * through two composable lambdas. ConsumptionSummaryContent passes its padded modifier, the list
 * state, a spacing of 14 and a cached content lambda to one call. Each function ends by storing a
 * restart block holding its original arguments.
 */
package dk.selvelix.featureConsumption.ui.consumptionSummary;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.lazy.e_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.ComposerImpl;

import arrangement.SpacedArrangement;

import consumption.ConsumptionSummary;

import functions.ComposableAction;
import functions.ComposableFunction1;

import helpers.DispatcherProvider;

import runtime.Composer;
import runtime.RecomposeScope;

import sentinels.ComposerSentinels;

import app.format.UiState;

import theme.ThemeColors;

import ui.Modifier;

public abstract class ConsumptionSummaryComposablesKt {
    public static final void ConsumptionSummaryContent(Modifier modifier, e_2 listState, ComposableFunction1 onEvent, ConsumptionSummary consumptionSummary, boolean readDataLogging, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(1609824885);
        // Each parameter owns three bits of changed: 14 masks the first, 112 the second, 896 the
        // third, 7168 the fourth and 57344 the fifth. Only when those bits are zero is the
        // composer asked, setting 4 or 2 (then 32/16, 256/128, 2048/1024, 16384/8192).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(listState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onEvent) ? 256 : 128;
        }
        int dirtyAll = dirty;
        if ((changed & 7168) == 0) {
            dirtyAll |= composerImpl.g(consumptionSummary) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirtyAll |= composerImpl.h(readDataLogging) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, the unchanged value for all five parameters, so the body is
        // skipped only when the masked flags equal it and B() also holds.
        if ((46811 & dirtyAll) != 9362 || !composerImpl.B()) {
            SpacedArrangement verticalArrangement = b_2.g(14);

            Modifier paddingTop = androidx.compose.foundation.layout.a_2.t(modifier, 17, 0.0f, 2);
            composerImpl.W(-1385474778);
            // True when the summary, onEvent or readDataLogging flag holds its changed value
            // (2048, 256, 16384); with the EMPTY sentinel this decides whether a new content
            // lambda is built and stored or the earlier one is reused.
            boolean changedInstance = ((57344 & dirtyAll) == 16384) | ((dirtyAll & 7168) == 2048) | ((dirtyAll & 896) == 256);
            Object it = composerImpl.K();
            if (changedInstance || it == ComposerSentinels.EMPTY) {
                it = new ConsumptionSummaryFragmentKt$ConsumptionSummaryContent$1$1(consumptionSummary, readDataLogging, onEvent);
                composerImpl.j0(it);
            }
            ComposableFunction1 listContent = (ComposableFunction1) it;
            composerImpl.t(false);
            // The list state's flag bits (mask 112) are passed on in the same position.
            androidx.compose.foundation.lazy.a_2.a(
                paddingTop,
                listState,
                null,
                false,
                verticalArrangement,
                null,
                null,
                false, listContent, composerImpl, (dirtyAll & 112) | 24576, 236
            );
        } else {
            composerImpl.P();
        }
        RecomposeScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Keeps the original changed value, not dirtyAll, together with every argument.
            endRestartGroup.updateBlock = new ConsumptionSummaryFragmentKt$ConsumptionSummaryContent$2(modifier, listState, onEvent, consumptionSummary, readDataLogging, changed);
        }
    }

    public static final void ConsumptionSummaryScreen(UiState uiState, ComposableFunction1 onEvent, ComposableAction action, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(729778402);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(uiState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onEvent) ? 32 : 16;
        }
        int dirtyAll = dirty;
        if ((changed & 896) == 0) {
            dirtyAll |= composerImpl.i(action) ? 256 : 128;
        }
        // 146 is 2+16+128, the unchanged value for all three parameters under the 731 mask.
        if ((dirtyAll & 731) != 146 || !composerImpl.B()) {
            // Both lambdas below receive this one list state object, so they work on the same
            // state.
            e_2 rememberLazyListState =
                androidx.compose.foundation.lazy.f_2.a(composerImpl);

            z_2.b(null, null, DispatcherProvider.composableLambda(composerImpl, -1912432857, true, new ConsumptionSummaryFragmentKt$ConsumptionSummaryScreen$1(rememberLazyListState)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, DispatcherProvider.backgroundColor((ThemeColors) composerImpl.l(androidx.compose.material.j_2.a)), 0L, DispatcherProvider.composableLambda(composerImpl, -20753760, true, new ConsumptionSummaryFragmentKt$ConsumptionSummaryScreen$2(uiState, action, rememberLazyListState, onEvent)), composerImpl, 384, 12582912, 98299);
        } else {
            composerImpl.P();
        }
        RecomposeScope endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ConsumptionSummaryFragmentKt$ConsumptionSummaryScreen$3(uiState, onEvent, action, changed);
        }
    }
}
