/*
 * Turns FAQ destinations into fragments and replaces the current fragment in the given fragment
 * manager, choosing a transition per screen. navigate returns true once it has shown a fragment
 * and false for any destination it does not know, leaving the fragment stack as it was.
 * transitionEnabled ties the two methods together: navigate sets it on each call, and
 * onBackPressed reads it to decide whether to delegate to FragmentBackHandler.
 */
package login.destination;

import androidx.fragment.app.Fragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import coreNavigation.Destination;

import dk.selvelix.coreUi.fragment.FragmentExtensionsKt;
import dk.selvelix.coreUi.fragment.TransitionType;
import dk.selvelix.featureLogin.domain.entity.MasterData;
import dk.selvelix.featureLogin.ui.faqs.customerLinePosition.FaqCustomerLinePositionFragment;
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexFragment;
import dk.selvelix.featureLogin.ui.faqs.form.MelmeRexType;
import dk.selvelix.featureLogin.ui.faqs.formEnd.MelmeRexEndFragment;
import dk.selvelix.featureLogin.ui.faqs.formIntro.MelmeRexIntroFragment;
import dk.selvelix.featureLogin.ui.faqs.latestElectricityBill.FaqLatestElectricityBillFragment;
import dk.selvelix.featureLogin.ui.faqs.nameProtection.FaqNameProtectionFragment;
import dk.selvelix.featureLogin.ui.faqs.noContract.FaqNoContractFragment;
import dk.selvelix.featureLogin.ui.faqs.numberOfNames.FaqNumberOfNamesFragment;
import dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo.FaqSecondaryCustomerInfoFragment;
import dk.selvelix.featureLogin.ui.faqs.welcome.FaqWelcomeFragment;

import java.util.Objects;

import kotlin.Pair;

import app.navigation.back.FragmentBackHandler;

public final class FaqFragmentNavigator extends FragmentBackHandler {
    /**
     * Set to false only by navigating to FormEndScreen, and set back to true at the start of the
     * next navigate call.
     */
    public boolean transitionEnabled = true;

    public FaqFragmentNavigator(FragmentManager fragmentManager) {
        super(fragmentManager, null);
    }

    @Override
    public final boolean onBackPressed() {
        // While the form end screen is shown, back presses are consumed here
        if (this.transitionEnabled) {
            return super.onBackPressed();
        }
        return true;
    }

    @Override
    public final boolean navigate(Destination destination) {
        Fragment fragment;
        // SLIDE unless the destination is WelcomeScreen; the FormScreen and FormEndScreen branches
        // pass FADE directly to their own replaceFragment calls.
        TransitionType transitionType = TransitionType.SLIDE;
        // The reset comes before any matching, so normal back handling returns after any later
        // navigate call, even one that returns false for an unknown destination.
        this.transitionEnabled = true;
        FragmentManager fragmentManager = this.fragmentManager;
        // Singleton destinations are matched with Objects.equals, and their equals checks only the
        // type.
        if (Objects.equals(destination, CustomerLinePositionScreen.INSTANCE)) {
            fragment = new FaqCustomerLinePositionFragment();
        } else if (Objects.equals(destination, LatestInvoiceScreen.INSTANCE)) {
            fragment = new FaqLatestElectricityBillFragment();
        } else if (Objects.equals(destination, NameProtectionScreen.INSTANCE)) {
            fragment = new FaqNameProtectionFragment();
        } else if (Objects.equals(destination, NoContractScreen.INSTANCE)) {
            fragment = new FaqNoContractFragment();
        } else if (Objects.equals(destination, NumberOfNamesScreen.INSTANCE)) {
            fragment = new FaqNumberOfNamesFragment();
        } else if (Objects.equals(destination, WelcomeScreen.INSTANCE)) {
            fragment = new FaqWelcomeFragment();
            transitionType = TransitionType.FADE;
        } else if (Objects.equals(destination, FormIntroScreen.INSTANCE)) {
            fragment = new MelmeRexIntroFragment();
        } else {
            // FormScreen carries data, so it is matched by type. Its form type is stored as a
            // string under argument_faq_form_type and its master data under argument_master_data.
            // A null formType would throw NullPointerException at toString.
            if (destination instanceof FormScreen) {
                MelmeRexFragment melmeRexFragment = new MelmeRexFragment();
                FormScreen formScreen = (FormScreen) destination;
                MelmeRexType melmeRexType = formScreen.formType;
                MasterData masterData = formScreen.masterData;
                melmeRexFragment.setArguments(BundleKt.bundleOf(new Pair[]{
                        new Pair<>("argument_faq_form_type", melmeRexType.toString()),
                        new Pair<>("argument_master_data", masterData)}));
                // Returns at once, so the shared replacement at the end of the method is skipped
                // for this branch.
                FragmentExtensionsKt.replaceFragment(fragmentManager, melmeRexFragment, (String) null, TransitionType.FADE, true);
                return true;
            } else if (destination instanceof FormEndScreen) {
                // Set after the reset at the top of navigate, so it stays false until the next
                // navigation.
                this.transitionEnabled = false;
                MelmeRexEndFragment melmeRexEndFragment = new MelmeRexEndFragment();
                FragmentExtensionsKt.replaceFragment(fragmentManager, melmeRexEndFragment, (String) null, TransitionType.FADE, true);
                return true;
            } else if (Objects.equals(destination, SecondaryCustomerInfoScreen.INSTANCE)) {
                fragment = new FaqSecondaryCustomerInfoFragment();
            } else {
                // Any other destination, such as LoginFlowDestination subclasses or MainScreen, is
                // not handled here.
                return false;
            }
        }
        // Shared replacement for the singleton branches, using the transition chosen above.
        FragmentExtensionsKt.replaceFragment(fragmentManager, fragment, (String) null, transitionType, true);
        return true;
    }
}
