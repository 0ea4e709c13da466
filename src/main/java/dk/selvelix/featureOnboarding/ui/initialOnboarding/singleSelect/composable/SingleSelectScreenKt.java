/*
 * Shows a single-choice onboarding question, choosing the layout from the question key.
 * HeatingTypePrimary gets HeatingTypeContent, HouseType gets HomeTypeContent, and every other key
 * gets SingleSelectContent with the address illustration. No dirty mask is built here, so the
 * chosen content is called on every run.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable;

import androidx.compose.runtime.ComposerImpl;

import checks.Intrinsics;

import compose.Composer;
import compose.RestartScope;

import dk.selvelix.R;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import functions.ComposableFunction1;

import java.util.List;

import singleselect.SingleSelectScreenData;

public abstract class SingleSelectScreenKt {
    public static final void SingleSelectScreen(final SingleSelectScreenData data, final ComposableFunction1 onChange, Composer composer, final int changed) {
        Intrinsics.j(data, "data");
        Intrinsics.j(onChange, "onChange");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(147738356);
        QuestionKey questionKey = data.question;
        QuestionKey.HeatingTypePrimary heatingTypePrimary = QuestionKey.HeatingTypePrimary.INSTANCE;
        List options = data.options;
        String title = data.title;
        if (Intrinsics.e(questionKey, heatingTypePrimary)) {
            composerImpl.W(-326891319);
            // onChange is second here but third in the callee, so its slot moves from bits 4–6 to
            // 7–9. The 64 sets a fixed bit in the options slot.
            SingleSelectContentKt.HeatingTypeContent(title, options, onChange, composer, ((changed << 3) & 896) | 64);
        } else if (Intrinsics.e(questionKey, QuestionKey.HouseType.INSTANCE)) {
            composerImpl.W(-326891111);
            SingleSelectContentKt.HomeTypeContent(title, options, onChange, composer, ((changed << 3) & 896) | 64);
        } else {
            composerImpl.W(-326890923);
            // onChange is fourth in SingleSelectContent, so its slot moves from bits 4–6 to 10–12.
            // The 512 sets a fixed bit in the options slot.
            SingleSelectContentKt.SingleSelectContent(R.drawable.illustration_adresser, data.title, data.options, onChange, composer, ((changed << 6) & 7168) | 512);
        }
        composerImpl.t(false);
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SingleSelectScreenSingleSelectScreenClosure(data, onChange, changed);
        }
    }
}
