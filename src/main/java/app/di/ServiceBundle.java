/*
 * Extends the FAQ support view model. Four of its five constructor arguments go up to the
 * superclass, and four are kept in public fields for the promotion click handler. A click first
 * records the event name through clock.track with no extra properties. It then reads a URL from a
 * string resource through session and hands it to repository.navigate as an external link.
 */
package app.di;

import dk.selvelix.R;
import dk.selvelix.featureLogin.ui.faqs.FaqSupportViewModel;
import externalLink.ExternalLink;
import kotlin.collections.MapsKt;
import login.FaqComponentApi;
import onboarding.OnboardingApi;
import pe.OrderRepository;
import preferences.OnboardingPreferences;
import overview.module.ModuleReceiver;

public final class ServiceBundle extends FaqSupportViewModel {
    public final OnboardingApi repository;
    public final OrderRepository session;
    public final ModuleReceiver tracker;
    public final OnboardingPreferences clock;

    /**
     * The FAQ component is passed only to the superclass and is not kept in a field of this class.
     */
    public ServiceBundle(OnboardingApi onboardingApi, OrderRepository orderRepository, ModuleReceiver moduleReceiver, OnboardingPreferences onboardingPreferences, FaqComponentApi faqComponent) {
        super(onboardingApi, onboardingPreferences, moduleReceiver, faqComponent);
        this.repository = onboardingApi;
        this.session = orderRepository;
        this.tracker = moduleReceiver;
        this.clock = onboardingPreferences;
    }

    // "Are you a customer?": become one
    public final void onPromotionClicked() {
        // The event is recorded before navigation starts; the empty map means no properties are
        // attached to it.
        clock.track("faq_electricity_promotion_click", MapsKt.emptyMap());
        // The URL is read from the string resource on each click rather than being stored when the
        // object is built.
        repository.navigate(new ExternalLink(session.getString(R.string.login_electricity_promotion_url)));
    }
}
