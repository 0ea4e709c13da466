/*
 * Builds the state for a single-field form whose texts, icons and input settings are chosen by the
 * given MelmeRexType. The constructor resolves each string through the StringResources cast to
 * ContextStrings and packs the results into a FaqFormContent. It turns that content into a state
 * flow held by both formState and formStateSnapshot. The user's typed text lives in a separate
 * Compose mutable state read through getInputText, and for the NAME type it is prefilled from the
 * module receiver's app rating state. The master data, navigator, tracker, FAQ component and
 * submit handler are only stored here.
 */
package melmerex;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import input.TextInputConfig;

import dk.selvelix.R;
import dk.selvelix.featureLogin.domain.entity.MasterData;
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexType;

import events.EventBus;

import state.ResourcesKt;

import base.BaseViewModel;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.p_2;

import faqcontent.DrawableFormIcon;
import faqcontent.FaqFormContent;
import faqcontent.NoFormIcon;

import analytics.AnalyticsTracker;

import faq.FaqComponentApi;

import navigation.OnboardingApi;

import overview.module.ModuleReceiver;

import text.ResourceText;

import app.format.ContextStrings;

import resources.StringResources;

import rating.AppRatingState;

import submit.FaqFormSubmitHandler;

public final class MelmeRexViewModel extends BaseViewModel {
    public final MelmeRexType formType;
    public final MasterData masterData;
    public final FaqComponentApi faqContent;
    public final OnboardingApi navigator;
    public final AnalyticsTracker tracker;
    public final StringResources stringResources;
    public final FaqFormSubmitHandler submitHandler;

    /**
     * Flow built from the FaqFormContent chosen in the constructor; formStateSnapshot refers to
     * this same object.
     */
    public final p_2 formState;
    public final p_2 formStateSnapshot;

    /**
     * Current text of the input field: empty at first, or the stored name for NAME forms.
     */
    public final ParcelableSnapshotMutableState inputText;

    /**
     * Casts the Compose state value to String; the constructor writes only strings into it.
     */
    public final String getInputText() {
        return (String) this.inputText.getValue();
    }

    public MelmeRexViewModel(MelmeRexType formType,
                            MasterData masterData,
                            FaqComponentApi faqComponent,
                            ModuleReceiver moduleReceiver,
                            OnboardingApi navigator,
                            AnalyticsTracker tracker,
                            StringResources stringResources,
                            FaqFormSubmitHandler melmeRexSubmitHandler) {
        this.formType = formType;
        this.masterData = masterData;
        this.faqContent = faqComponent;
        this.navigator = navigator;
        this.tracker = tracker;
        this.stringResources = stringResources;
        this.submitHandler = melmeRexSubmitHandler;

        FaqFormContent content;
        // Each form type gets its own header title, subtitle, header icon, input icon, placeholder
        // and TextInputConfig; a type with no case throws NoWhenBranchMatchedException.
        switch (formType) {
            case NAME: content = new FaqFormContent(
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_name_header_title),
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_name_header_subtitle),
                    new DrawableFormIcon(R.drawable.faq_form_icon_fullname),
                    R.drawable.ic_faq_form_input_fullname,
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_name_input_placeholder),
                    new TextInputConfig(3, 1, 26), null, 448);
            break;
            case CPR_NUMBER: content = new FaqFormContent(
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_cpr_header_title),
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_cpr_header_subtitle),
                    new DrawableFormIcon(R.drawable.faq_form_icon_cpr),
                    R.drawable.ic_faq_form_input_cpr,
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_cpr_input_placeholder),
                    new TextInputConfig(0, 8, 27), null, 448);
            break;
            // EMAIL is the one case that passes a button text, generic_finish, and it passes 192
            // as the last argument where the other cases pass 448.
            case EMAIL: content = new FaqFormContent(
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_email_header_title),
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_email_header_subtitle),
                    new DrawableFormIcon(R.drawable.faq_form_icon_email),
                    R.drawable.ic_faq_form_input_email,
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_email_input_placeholder),
                    new TextInputConfig(0, 6, 27),
                    new ResourceText(R.string.generic_finish), 192);
            break;
            // CUSTOMER_NUMBER reuses the CPR header title and passes NoFormIcon instead of a
            // header drawable.
            case CUSTOMER_NUMBER: content = new FaqFormContent(
                    ((ContextStrings) stringResources).getString(R.string.faq_form_input_cpr_header_title),
                    ((ContextStrings) stringResources).getString(R.string.faq_input_customer_number_caption),
                    new NoFormIcon(),
                    R.drawable.ic_faq_form_input_customernumber,
                    ((ContextStrings) stringResources).getString(R.string.faq_input_customer_number_input_placeholder),
                    new TextInputConfig(0, 8, 27), null, 448);
            break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The same flow object is assigned to both fields below, so formState and
        // formStateSnapshot can never differ.
        p_2 formState = EventBus.toStateFlow(content);
        this.formState = formState;
        this.formStateSnapshot = formState;
        // Starts empty for every form type; only the NAME branch below overwrites it.
        this.inputText = ResourcesKt.mutableStateOf("");

        // Prefill field with user name if it exists
        if (formType == MelmeRexType.NAME) {
            // A missing rating state or a missing name both fall back to an empty string, so the
            // field is never set to null here.
            AppRatingState appRatingState = (AppRatingState) moduleReceiver.appRatingState;
            String name = appRatingState != null ? appRatingState.name : null;
            inputText.setValue(name != null ? name : "");
        }
    }
}
