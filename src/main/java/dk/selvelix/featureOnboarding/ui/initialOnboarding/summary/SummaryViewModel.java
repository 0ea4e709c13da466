/*
 * Builds the onboarding summary from the component's state. buildSummary walks the question list
 * in order and makes at most one SummaryItem per question. Persons, house type, living area,
 * electric cars and primary heating get their own labels and formatting. Any other question is
 * labelled with its title and shows its answer as text. The constructor connects screenData to the
 * OnboardingComponent state flow, so the Marker given must be an OnboardingComponent.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.summary;

import android.content.res.Resources;

import analytics.AnalyticsTracker;

import checks.Intrinsics;

import collections.IterableSizes;

import app.contracts.Marker;

import dk.selvelix.R;
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent;
import dk.selvelix.sharedEntities.domain.onboarding.Answer;
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion;
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey;

import flowmap.FlowMapper;

import formatting.ValueFormatter;

import onboarding.OnboardingState;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.f_2;

import strings.StringProvider;

import summarydata.SummaryItem;
import summarydata.SummaryScreenData;

import text.ResourceText;
import text.StringText;

import app.format.ContextStrings;
import app.format.Data;

import viewmodel.BaseViewModel;

public final class SummaryViewModel extends BaseViewModel {
    public final Marker component;
    public final AnalyticsTracker analyticsTracker;
    public final FlowMapper screenData;
    public Data screenState;
    public final ValueFormatter formatter;
    public final StringProvider stringProvider;

    public SummaryViewModel(Marker component, ValueFormatter formatter, StringProvider stringProvider, AnalyticsTracker analyticsTracker) {
        this.component = component;
        this.formatter = formatter;
        this.stringProvider = stringProvider;
        this.analyticsTracker = analyticsTracker;
        this.screenData = new FlowMapper(((OnboardingComponent) component).getStateFlow(), this, 14);
    }

    public static final SummaryScreenData buildSummary(SummaryViewModel summaryViewModel, OnboardingState onboardingState) {
        // A null view model fails here with NullPointerException, before any question is read.
        summaryViewModel.getClass();
        Iterable iterable = onboardingState.questions;
        // The sizeOrDefault result only sets the list's capacity, so it has no effect on the
        // result.
        ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (true) {
            // item is reset to null on each pass. Any branch that builds nothing therefore adds
            // null for that question.
            SummaryItem item = null;
            if (!it.hasNext()) {
                break;
            }
            OnboardingQuestion onboardingQuestion = (OnboardingQuestion) it.next();
            QuestionKey key = onboardingQuestion.question.getKey();
            boolean isPersons = Intrinsics.e(key, QuestionKey.Persons.INSTANCE);
            StringProvider stringProvider = summaryViewModel.stringProvider;
            Answer answer = onboardingQuestion.answer;
            // Only an Answer.Number counts; a Text or missing answer leaves item null. The count
            // is used both to choose the plural form and as its format argument, so 3 picks the
            // form for 3 and fills in 3. stringProvider must be a ContextStrings.
            if (isPersons) {
                Answer.Number number = answer instanceof Answer.Number ? (Answer.Number) answer : null;
                Integer count = number != null ? Integer.valueOf(number.value) : null;
                ResourceText resourceText = new ResourceText(R.string.onboarding_summary_persons);
                if (count != null) {
                    int countValue = count.intValue();
                    Resources resources = ((ContextStrings) stringProvider).context.getResources();
                    Object[] formatArgs = {countValue};
                    String quantityString = resources.getQuantityString(R.plurals.onboarding_person_singular, countValue, formatArgs);
                    Intrinsics.i(quantityString, "getQuantityString(...)");
                    item = new SummaryItem(resourceText, quantityString);
                }
            } else if (Intrinsics.e(key, QuestionKey.HouseType.INSTANCE)) {
                ResourceText resourceText2 = new ResourceText(R.string.onboarding_summary_housetype);
                Answer.Text text = answer instanceof Answer.Text ? (Answer.Text) answer : null;
                if (text != null) {
                    String str = text.value;
                    if (str != null) {
                        item = new SummaryItem(resourceText2, str);
                    }
                }
            } else if (Intrinsics.e(key, QuestionKey.LivingArea.INSTANCE)) {
                ResourceText resourceText3 = new ResourceText(R.string.onboarding_summary_houseSize);
                Answer.Number number2 = answer instanceof Answer.Number ? (Answer.Number) answer : null;
                if (number2 != null) {
                    Object[] formatArgs2 = {Integer.valueOf(number2.value)};
                    item = new SummaryItem(resourceText3, ((ContextStrings) stringProvider).getFormattedString(R.string.onboarding_summary_kvm_unit, formatArgs2));
                }
            } else if (Intrinsics.e(key, QuestionKey.ElectricCars.INSTANCE)) {
                Answer.Number number3 = answer instanceof Answer.Number ? (Answer.Number) answer : null;
                if (number3 != null) {
                    int carCount = number3.value;
                    // Any count above zero uses the yes text with the count, so 2 gives the yes
                    // text with 2. Zero or a negative count shows generic_no.
                    String formattedString = carCount > 0 ? ((ContextStrings) stringProvider).getFormattedString(R.string.onboarding_summary_ev_answer_yes, new Object[]{Integer.valueOf(carCount)}) : ((ContextStrings) stringProvider).getString(R.string.generic_no);
                    item = new SummaryItem(new ResourceText(R.string.onboarding_summary_ev), formattedString);
                }
            } else if (Intrinsics.e(key, QuestionKey.HeatingTypePrimary.INSTANCE)) {
                Answer.Text text2 = answer instanceof Answer.Text ? (Answer.Text) answer : null;
                if (text2 != null) {
                    String str2 = text2.value;
                    if (str2 != null) {
                        item = new SummaryItem(new ResourceText(R.string.onboarding_summary_houseHeat), str2);
                    }
                }
            } else {
                // Other questions use the question's title as the label, and a null answer yields
                // no item.
                StringText stringText = new StringText(onboardingQuestion.question.getTitle());
                String answerText = null;
                if (answer != null) {
                    // Multiple and MultipleNumeric go through f_2.i1; the numeric case also passes
                    // SummaryViewModel$getAnswerText$1.INSTANCE. A Number is shown with
                    // String.valueOf.
                    if (answer instanceof Answer.Multiple) {
                        answerText = f_2.i1(((Answer.Multiple) answer).value, null, null, null, null, 63);
                    } else if (answer instanceof Answer.MultipleNumeric) {
                        answerText = f_2.i1(((Answer.MultipleNumeric) answer).value, null, null, null, SummaryViewModel$getAnswerText$1.INSTANCE, 31);
                    } else if (answer instanceof Answer.Number) {
                        answerText = String.valueOf(((Answer.Number) answer).value);
                    } else {
                        // An Answer subtype not handled above throws NoWhenBranchMatchedException,
                        // which stops the whole summary.
                        if (!(answer instanceof Answer.Text)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        answerText = ((Answer.Text) answer).value;
                    }
                    if (answerText != null) {
                        item = new SummaryItem(stringText, answerText);
                    }
                }
            }
            // Items are added in question order, nulls included, before the final f_2.a1 step.
            arrayList.add(item);
        }
        // Questions without a usable answer are left out of the summary
        return new SummaryScreenData(f_2.a1(arrayList));
    }
}
