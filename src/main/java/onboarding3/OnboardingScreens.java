/*
 * Named destination constants, each a distinct instance of this class. Since neither equals nor
 * hashCode is overridden, each constant equals only itself. OnboardingNavigator therefore tells
 * them apart by which field they came from. As OnboardingDestinations, they pass the navigator's
 * type check.
 */
package onboarding3;

public final class OnboardingScreens extends OnboardingDestination {
    public static final OnboardingScreens aboutTheAppDestination = new OnboardingScreens();
    public static final OnboardingScreens anonymousAboutAppDestination = new OnboardingScreens();
    public static final OnboardingScreens displayOptionDestination = new OnboardingScreens();
    public static final OnboardingScreens homeProfileDestination = new OnboardingScreens();
    public static final OnboardingScreens locationChangeDestination = new OnboardingScreens();
    public static final OnboardingScreens overviewOrderDestination = new OnboardingScreens();
    public static final OnboardingScreens productsDestination = new OnboardingScreens();
    public static final OnboardingScreens profileDestination = new OnboardingScreens();
    public static final OnboardingScreens securitySettingsDestination = new OnboardingScreens();
    public static final OnboardingScreens settingsDestination = new OnboardingScreens();
    /**
     * Has no fragment mapping; OnboardingNavigator throws NotImplementedError for it.
     */
    public static final OnboardingScreens unsupportedDestination = new OnboardingScreens();
    public static final OnboardingScreens zoneSelectionDestination = new OnboardingScreens();
}
