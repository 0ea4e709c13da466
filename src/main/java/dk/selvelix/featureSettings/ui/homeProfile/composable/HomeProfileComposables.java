/*
 * Draws the home profile screen as composable functions that share one lazy list state.
 * HomeProfileScreen works out its changed flags, gets the list state, and hands it, along with the
 * screen state and event callback, to two remembered lambdas. HomeProfileContent lays out a padded
 * LazyColumn whose items come from a closure over the profile state. The answered and unanswered
 * variants each turn a question list into one row lambda per question inside a settings group.
 * Each function ends its restart group by storing a closure over its own arguments, so it can be
 * run again with the same inputs.
 */
package dk.selvelix.featureSettings.ui.homeProfile.composable;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.f_2;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.j_2;
import androidx.compose.runtime.ComposerImpl;

import collections.CollectionsKt;

import common.Color;

import composables.ComposableLambdas;

import composition.Composer;
import composition.ScopeUpdateScope;

import dk.selvelix.R;
import dk.selvelix.sharedUi.settings.SettingsGroupKt;

import functions.ComposableFunction1;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import layout.PaddingValues;

import questions.HomeProfileState;
import questions.Question;

import resources.Strings;

import ui.Modifier;

import app.format.UiState;

public abstract class HomeProfileComposables {
    public static final void HomeProfileScreen(int flags, Composer composer, UiState state, ComposableFunction1 screenEvent) {
        int i;
        Intrinsics.checkNotNullParameter(screenEvent, "screenEvent");
        Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(519665030);
        // The bits under mask 14 describe screenEvent and are filled in only when the caller left
        // them at zero: 4 if the instance changed since the last run, 2 if it did not. Nonzero
        // caller bits are kept as given.
        if ((flags & 14) == 0) {
            if (composerImpl.changedInstance(screenEvent)) {
                i = 4;
            } else {
                i = 2;
            }
            i |= flags;
        } else {
            i = flags;
        }
        // The bits under mask 112 carry the same information for state: 32 means changed and 16
        // means unchanged.
        if ((flags & 112) == 0) {
            if (composerImpl.changed(state)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        // The body is skipped only when both arguments are known to be unchanged and the composer
        // allows skipping. For example, 2 | 16 gives 18, and 18 & 91 is 18, so if getSkipping is
        // true the else branch runs.
        if ((i & 91) != 18 || !composerImpl.getSkipping()) {
            // One list state object goes to both lambdas, so the parts built by the two closures
            // act on the same scroll position.
            LazyListState listState = f_2.a(composerImpl);
            ScaffoldKt.b(
                null,
                null,
                ComposableLambdas.rememberComposableLambda(composerImpl, -1328354399, true, new HomeProfileScreenHomeProfileScreenClosure(listState, screenEvent)),
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                ComposableLambdas.toColorLong((Color) composerImpl.consume(j_2.a)),
                0L,
                ComposableLambdas.rememberComposableLambda(composerImpl, 1792238088, true, new HomeProfileScreenHomeProfileScreenClosure2(listState, state, screenEvent)),
                composerImpl,
                384,
                12582912,
                98299
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope comes back, its block gets a closure over the original flags, state
        // and screenEvent, which is used to run this function again.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HomeProfileScreenHomeProfileScreenClosure3(flags, state, screenEvent);
        }
    }

    public static final void AnsweredQuestionsContent(List questions, ComposableFunction1 onQuestionClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(229407688);
        // Builds one entry per question, in list order; an empty list gives an empty group.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (Question question : (List<Question>) questions) {
            // The answer is read here and captured next to the question for the row closure.
            String str = question.answer;
            items.add(ComposableLambdas.rememberComposableLambda(
                composerImpl,
                -309420235,
                true,
                new HomeProfileScreenAnsweredQuestionsContentClosure1x1x1(question, str, onQuestionClick)
            ));
        }
        // This group is given no title, while the unanswered group passes a string resource in the
        // same position.
        SettingsGroupKt.SettingsGroup(items, null, null, composerImpl, 8, 6);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HomeProfileScreenAnsweredQuestionsContentClosure2(questions, onQuestionClick, changed);
        }
    }

    public static final void HomeProfileContent(Modifier modifier, LazyListState lazyListState, HomeProfileState state, ComposableFunction1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-355277648);
        // Horizontal padding goes to the first and third PaddingValues arguments, and vertical
        // padding to the second and fourth.
        float horizontal = 17;
        float vertical = 19;
        // The flags keep the caller's bits for modifier (mask 14) and lazyListState (mask 112),
        // because both sit in the same first and second positions here, and add 384.
        LazyDslKt.LazyColumn(
            modifier,
            lazyListState,
            new PaddingValues(horizontal, vertical, horizontal, vertical),
            false,
            null,
            null,
            null,
            false,
            new HomeProfileScreenHomeProfileContentClosure(state, onItemClick),
            composerImpl,
            changed & 14 | 384 | changed & 112,
            248
        );
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HomeProfileScreenHomeProfileContentClosure2(modifier, lazyListState, state, onItemClick, changed);
        }
    }

    public static final void UnAnsweredQuestionsContent(List questions, ComposableFunction1 onQuestionClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1929509567);
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (Question it : (List<Question>) questions) {
            items.add(ComposableLambdas.rememberComposableLambda(
                composerImpl,
                -38709547,
                true,
                new HomeProfileScreenUnAnsweredQuestionsContentClosure1x1(it, onQuestionClick)
            ));
        }
        // The group title is looked up from a string resource through the composer, so it is
        // resolved during composition.
        SettingsGroupKt.SettingsGroup(items, null, Strings.getString(R.string.Settings_profile_house_profile_group_title_no_information, composerImpl), composerImpl, 8, 2);
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new HomeProfileScreenUnAnsweredQuestionsContentClosure2(questions, onQuestionClick, changed);
        }
    }
}
